#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aars, puts their classes on the class path
# (target/classes), and runs aapt over the app's, the stand-ins' and the AARs' resources:
# R for every package goes to target/generated-sources/r, the resource table to target/resources.ap_.
set -euo pipefail
fw=${1:-/usr/share/android-framework-res/framework-res.apk}
t=target
mkdir -p $t/classes $t/test-classes $t/generated-sources/r $t/aar
resdirs=() pkgs=()
for aar in $t/aars/*.aar; do
  name=$(basename "$aar" .aar)
  d=$t/aar/$name
  if [ ! -d "$d" ]; then
    mkdir -p "$d" && (cd "$d" && jar xf "../../aars/$name.aar")
    if [ -f "$d/res/values/values.xml" ]; then
      sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g; s#<id name="([^"]*)">\s*</id>#<item type="id" name="\1"/>#g' "$d"/res/values*/values*.xml
    fi
  fi
  # test-only AARs go to the test class path
  out=$t/classes; case "$name" in monitor-*) out=$t/test-classes;; esac
  [ -f "$d/classes.jar" ] && (cd $out && jar xf "../aar/$name/classes.jar") && rm -f $out/META-INF/MANIFEST.MF
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    resdirs+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  elif [ -f "$d/AndroidManifest.xml" ] && [ -f "$d/R.txt" ] && [ -s "$d/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
app=(-S src/main/res)
[ -d stubs/res ] && app+=(-S stubs/res)
extra=$(IFS=:; echo "${pkgs[*]}")
[ -d stubs/res ] && extra="$extra:$(cat stubs/res-packages 2>/dev/null | paste -sd:)"
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
  "${app[@]}" "${resdirs[@]}" "${assets[@]}" -I "$fw" --extra-packages "${extra%:}" \
  -J $t/generated-sources/r -F $t/resources.ap_
