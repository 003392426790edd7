# Unpacks the AARs that Maven copied to target/aar: their classes go to target/classes, their
# res to aapt, which writes R for the app and each library package and the resource apk that
# Robolectric loads.
set -e
cd target
mkdir -p aar-x gen classes test-classes/com/android/tools
res= pkgs=com.calvivik
for a in aar/*.aar; do
  d=aar-x/$(basename $a .aar)
  unzip -qo $a -d $d
  for j in $d/classes.jar $d/libs/*.jar; do [ -f $j ] && unzip -qo $j -d classes; done
  pkgs=$pkgs:$(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | cut -d'"' -f2)
  # androidx 1.0.0 res redefines the support library's attrs
  case $d in aar-x/androidx.*) ;; *) [ -d $d/res ] && res="$res -S $d/res";; esac
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S ../src/main/res $res -J gen \
  --extra-packages $(echo $pkgs | tr : '\n' | sort -u | paste -sd:) -F app.apk
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.app.latestmovie\n' \
  "$PWD/../src/main/AndroidManifest.xml" "$PWD/app.apk" > test-classes/com/android/tools/test_config.properties
