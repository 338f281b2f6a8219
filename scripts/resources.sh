#!/usr/bin/env bash
# Unpacks the AARs that Maven copied into target/aar and builds the app's resources with aapt2:
# library classes go onto the class paths, R classes into target/generated-sources/r and the
# linked resources into target/resources.ap_, which Robolectric reads.
set -euo pipefail
FRAMEWORK_RES=${1:-/usr/share/android-framework-res/framework-res.apk}
T=target
mkdir -p $T/classes $T/test-classes $T/aar-x $T/res-flat $T/generated-sources/r
packages=()
libs=()
unpack() { # aar, class output folder
  local name dir
  name=$(basename "$1" .aar); dir=$T/aar-x/$name
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir" && unzip -q -o "$1" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$2"
    for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -q -o "$jar" -d "$2"; done
  fi
  if [ -d "$dir/res" ] && [ "$2" = "$T/classes" ]; then
    [ -f "$T/res-flat/$name.zip" ] || aapt2 compile --dir "$dir/res" -o "$T/res-flat/$name.zip"
    libs+=(-R "$T/res-flat/$name.zip")
  fi
  if [ -s "$dir/R.txt" ] && [ "$2" = "$T/classes" ]; then
    local pkg
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ "$pkg" = androidx.cardview ] || packages+=("$pkg")
  fi
}
for aar in $T/aar/main/*.aar; do unpack "$aar" $T/classes; done
for aar in $T/aar/test/*.aar; do [ -f "$aar" ] && unpack "$aar" $T/test-classes; done
rm -rf $T/classes/META-INF $T/test-classes/META-INF
rm -f $T/res-flat/app.zip
aapt2 compile --dir src/main/res -o $T/res-flat/app.zip
extra=$(IFS=:; echo "${packages[*]}")
aapt2 link -o $T/resources.ap_ -I "$FRAMEWORK_RES" --manifest src/main/AndroidManifest.xml \
  --auto-add-overlay "${libs[@]}" -R $T/res-flat/app.zip -A src/main/assets \
  --java $T/generated-sources/r --extra-packages "$extra"
