#!/bin/bash
# aapt.sh BASEDIR: patch unpacked aar res, compile+link all res with aapt v1, emit R.java + resources.ap_,
# (the aar classes come from the androidlibs module jar).
set -e
B=$1; ROOT=$B/../..; T=$B/target; A=$T/aars; G=$T/generated-sources/r
rm -rf $A; mkdir -p $T; cp -r $B/../androidlibs/target/aars $A
python3 $B/tools/fixres.py $T >/dev/null        # fixres expects SETDIR/aar/*/res
S=""; PK=""
for d in $A/*/; do
  p=$(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | cut -d'"' -f2); PK="$PK:$p"
  [ -d $d/res ] && S="$S -S $d/res"
done
# databinding/ActivityComunityBinding.java reads androidx.navigation.ui.R.id.container: R for that package too
PK="$PK:androidx.navigation.ui"
rm -rf $G; mkdir -p $G
aapt package -f -m --auto-add-overlay --no-version-vectors -M $ROOT/src/main/AndroidManifest.xml -S $ROOT/src/main/res $S \
  -I /usr/share/android-framework-res/framework-res.apk -J $G --extra-packages ${PK#:} -F $T/resources.ap_
# core >= 1.7 reads R.styleable.ColorStateListItem_android_lStar (API 31 attr, stripped above): alias it to app:lStar
find $G -name R.java | xargs sed -i -E 's/^(\s*)public static final int ColorStateListItem_lStar = ([0-9]+);/&\n\1public static final int ColorStateListItem_android_lStar = \2;/'
