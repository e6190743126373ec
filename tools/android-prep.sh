#!/usr/bin/env bash
# Prepares the Android side of the Maven build (run by antrun in the initialize phase):
# unpacks the AARs copied to target/aar-files, puts their classes into target/classes, patches their
# res/ for aapt v1, runs aapt over the app res and every AAR's res (R.java + target/resources.ap_),
# writes library R classes as subclasses of the app R, and sets the resource package id.
# usage: tools/android-prep.sh <package id, e.g. 0x7e> <app package>
set -euo pipefail
pkg_id=$1 app_pkg=$2
T=target
FW=/usr/share/android-framework-res/framework-res.apk
MANIFEST=002_app/src/main/AndroidManifest.xml
mkdir -p $T/aar $T/classes $T/generated-sources/r $T/shim-res

stamp=$T/aar/.stamp
if [ ! -f $stamp ] || [ -n "$(find $T/aar-files -newer $stamp -name '*.aar' | head -1)" ]; then
  rm -rf $T/aar/*
  for f in $T/aar-files/*.aar; do
    d=$T/aar/$(basename "$f" .aar)
    mkdir -p "$d" && unzip -qo "$f" -d "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -qo "$j" -d $T/classes -x 'META-INF/*.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 2>/dev/null || true
    done
  done
  [ -f $T/fw-attrs.txt ] || aapt dump resources $FW | sed -n 's/.* android:attr\/\([A-Za-z0-9_]*\):.*/\1/p' | sort -u > $T/fw-attrs.txt
  res_dirs=$(ls -d $T/aar/*/res 2>/dev/null || true)
  python3 tools/fix-aar-res.py $T/fw-attrs.txt $T/shim-res $res_dirs
  touch $stamp
fi

# the garbage path rules (GarbagePathDB) ship as an asset database made from their SQL
rm -rf $T/assets && mkdir -p $T/assets
python3 -c "import sqlite3,sys; sqlite3.connect(sys.argv[1]).executescript(open(sys.argv[2],encoding='utf-8').read())" \
  $T/assets/garbage_path.db 002_app/src/main/assets/garbage_path.sql
S_ARGS=(-S "${APP_RES:-002_app/src/main/res}" -S $T/shim-res)
for r in $T/aar/*/res; do [ -d "$r" ] && S_ARGS+=(-S "$r"); done
rm -rf $T/generated-sources/r && mkdir -p $T/generated-sources/r
aapt package -f -m --auto-add-overlay --no-version-vectors -M $MANIFEST "${S_ARGS[@]}" \
  $([ -d 002_app/src/main/assets ] && echo -A 002_app/src/main/assets) -A $T/assets -I $FW -J $T/generated-sources/r -F $T/resources.ap_ 2>&1 \
  | grep -v -e '^warning' -e 'has no default translation' -e 'not found in default locale' || true
[ -f $T/resources.ap_ ] || { echo "aapt failed" >&2; exit 1; }

app_dir=$T/generated-sources/r/${app_pkg//.//}
sed -i 's/public static final class/public static class/' $app_dir/R.java
types=$(sed -n 's/ *public static class \([a-z]*\) {/\1/p' $app_dir/R.java)
write_r() {  # package: an R made of subclasses of the app R
  local dir=$T/generated-sources/r/${1//.//}
  [ "$1" = "$app_pkg" ] && return
  mkdir -p "$dir"
  { echo "package $1;"; echo "public final class R {"
    for t in $types; do echo "  public static final class $t extends $app_pkg.R.$t {}"; done
    echo "}"; } > "$dir/R.java"
}
for m in $T/aar/*/AndroidManifest.xml; do
  write_r "$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$m" | head -1)"
done
for p in $(cat tools/r-packages.txt); do write_r "$p"; done

if [ "$pkg_id" != "0x7f" ]; then
  python3 tools/set-package-id.py $T/resources.ap_ "$pkg_id" "$app_pkg" $T/generated-sources/r 0x04
fi
