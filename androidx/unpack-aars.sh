#!/usr/bin/env bash
# Unzips each AAR copied to $1/aars: classes.jar into $1/classes (the jar this module builds),
# res/, R.txt and AndroidManifest.xml into $1/aar/<name>/ for aapt. aapt 1 rejects two things in
# AAR values, so the copies are mended: <id name=...> becomes <item type="id" name=...>, and lines
# naming android:lStar (newer than Debian's framework-res) go.
set -euo pipefail
target=$1
stamp="$target/aar/.unpacked"
if [ -f "$stamp" ] && [ -z "$(find "$target/aars" -newer "$stamp" -name '*.aar')" ] && [ -d "$target/classes/androidx" ]; then
  exit 0
fi
rm -rf "$target/aar"
mkdir -p "$target/classes" "$target/aar"
for aar in "$target"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$target/aar/$name"
  mkdir -p "$dir"
  unzip -q -o "$aar" 'classes.jar' 'res/*' 'R.txt' 'AndroidManifest.xml' -d "$dir" 2>/dev/null || true
  if [ -f "$dir/classes.jar" ]; then
    unzip -q -o "$dir/classes.jar" -d "$target/classes"
    rm "$dir/classes.jar"
  fi
  if [ -d "$dir/res" ]; then
    find "$dir/res" -path '*/values*/*.xml' -print0 | xargs -0 -r sed -i \
      -e 's/<id name=/<item type="id" name=/g' -e '/android:lStar/d'
  else
    rm -rf "$dir"
  fi
done
touch "$stamp"
