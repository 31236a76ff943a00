#!/bin/sh
# Links src/main/res into target/app.ap_ with the ids that R.java gives, and points Robolectric at it.
# $1: the android-all jar; $2: the androidx.test:monitor AAR, whose classes.jar the tests need.
set -e
mkdir -p target/test-classes/com/android/tools
awk '/final class/ { t = $5 } /static int/ { n = $4; if (t == "style") gsub("_", ".", n); sub(";", "", $6)
  print "com.selvilix.mobile:" t "/" n " = " $6 }' src/main/java/com/selvilix/mobile/R.java > target/ids.txt
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -I "$1" --manifest src/main/AndroidManifest.xml --stable-ids target/ids.txt -o target/app.ap_ target/res.zip
echo "android_resource_apk=$PWD/target/app.ap_" > target/test-classes/com/android/tools/test_config.properties
cd target && jar xf "$2" classes.jar
