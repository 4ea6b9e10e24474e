#!/usr/bin/env bash
# Called from the pom at generate-sources. Unpacks the AARs that Maven copied to target/aars,
# puts their classes into target/classes, and runs aapt over the app's resources and theirs:
# R.java for the app and every AAR package, and target/resources.ap_ (resources, manifest and
# assets) for Robolectric.
set -euo pipefail
cd "$(dirname "$0")/.."
rm -rf target/aar target/generated-sources/r
mkdir -p target/aar target/classes target/generated-sources/r
res=()
packages=()
for aar in target/aars/*.aar; do
  dir="target/aar/$(basename "$aar" .aar)"
  mkdir -p "$dir"
  (cd "$dir" && jar xf "../../../$aar")
  if [ -f "$dir/classes.jar" ]; then
    (cd target/classes && jar xf "../../$dir/classes.jar")
  fi
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  if [ -d "$dir/res" ]; then
    # Three things that aapt 1 rejects in these AARs.
    find "$dir/res" -path '*/values*' -name '*.xml' -exec perl -pi -e \
      's/<id (name="[^"]*")\s*\/>/<item type="id" $1\/>/g; s/(<attr [^>]*name="android:[^>]*>)/$1 =~ s|\s+format="[^"]*"||r/ge' {} +
    find "$dir/res" -name '*.xml' -not -path '*/values*' -exec perl -pi -e 's/"\@id\//"\@+id\//g' {} +
    res+=(-S "$dir/res")
  fi
done
assets=()
if [ -d src/main/assets ]; then
  assets=(-A src/main/assets)
fi
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk \
  -S src/main/res "${res[@]}" "${assets[@]}" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -J target/generated-sources/r -F target/resources.ap_
