#!/bin/bash
# Prepares the Android parts of the build (run by Maven in generate-sources):
# unpacks the classes of the copied jars and AARs into target/classes, compiles the resources of the app and of the
# libraries with Debian's aapt into target/resources.ap_, generates and compiles the R classes, and writes the
# Robolectric test configuration.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
LIBS=$T/libs
AAR=$T/aar
CLASSES=$T/classes
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$CLASSES" "$AAR" "$T/test-classes/com/android/tools"

# 1. Classes of the libraries (once per library); the Kotlin module files in META-INF stay, kotlinc needs them
unpack() {
  unzip -qo "$1" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/versions/*' 'module-info.class' \
    -d "$CLASSES" || [ $? -eq 11 ]
}
for lib in "$LIBS"/*; do
  name=$(basename "$lib")
  stamp=$AAR/$name.done
  [ -e "$stamp" ] && continue
  case "$lib" in
    *.jar) unpack "$lib" ;;
    *.aar)
      dir=$AAR/${name%.aar}
      rm -rf "$dir"; mkdir -p "$dir"
      unzip -qo "$lib" -d "$dir"
      for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -e "$jar" ] && unpack "$jar"
      done
      if [ -d "$dir/res" ]; then
        # aapt2-only syntax and attributes that Debian's aapt (API 29 framework) does not know
        find "$dir/res" -name '*.xml' -exec sed -i -E \
          -e 's#<id name="([^"]*)"[[:space:]]*/>#<item name="\1" type="id"/>#g' \
          -e '/<attr name="android:lStar"[[:space:]]*\/>/d' {} +
        rm -rf "$dir"/res/values-v31
      fi ;;
  esac
  touch "$stamp"
done

# 2. Resources: the app's and those of every AAR that has some (the AARs of the ad-free sign-in SDKs are compile-only)
resdirs=()
packages=()
for dir in "$AAR"/*/; do
  case "$dir" in *facebook-*|*play-services-*) continue ;; esac
  [ -d "$dir/res" ] && resdirs+=(-S "$dir/res")
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(grep -oE 'package="[^"]+"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
rm -rf "$T/gen-r"; mkdir -p "$T/gen-r"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${resdirs[@]}" \
  $( [ -d src/main/assets ] && echo "-A src/main/assets" ) \
  -I "$FRAMEWORK" -J "$T/gen-r" -F "$T/resources.ap_" --extra-packages "$extra"

# androidx.core reads ColorStateListItem_android_lStar on API 31+; framework-res 29 has no lStar
find "$T/gen-r" -name R.java -exec sed -i -E \
  's#^(\s*public static( final)? int ColorStateListItem_lStar\s*=\s*([0-9]+);)#\1 public static final int ColorStateListItem_android_lStar=\3;#' {} +
find "$T/gen-r" -name R.java > "$T/gen-r/sources.txt"
javac -nowarn -encoding UTF-8 -d "$CLASSES" -cp "$CLASSES" @"$T/gen-r/sources.txt"

# 3. Robolectric finds the manifest and the resources through this file
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=au.com.garvavo.nearbyfriends
EOF
