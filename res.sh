set -e
cd target
mkdir -p aar gen
for a in dependency/*.aar; do
  d=aar/${a##*/}
  unzip -qo $a -d $d
  unzip -qo $d/classes.jar -d classes
done
P=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' aar/*/AndroidManifest.xml | paste -sd:)
aapt package -f -m --auto-add-overlay --extra-packages $P -M ../src/main/AndroidManifest.xml -S ../src/main/res \
  $(printf -- '-S %s ' aar/*/res) -A ../src/main/assets -I /usr/share/android-framework-res/framework-res.apk -J gen -F resources.ap_
javac -d classes $(find gen -name R.java)
