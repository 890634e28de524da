#!/bin/bash
# Lands issue 6's pending files once Routes' and the Hilt graph's targets compile (TemplateActivity,
# TemplateViewModel, EditImageActivity, EditImageViewModel, CameraSreenActivity, CameraViewModel,
# CollageScreenActivity, CollageViewModel, SaveActivity, with their parked Hilt pieces, and
# HomeMainFragment/TemplateFragment). Run from the project root, then build, then delete build/pending-start*.
set -e
cd "$(dirname "$0")/../.."
(cd build/pending-start && find . -type f ! -name LAND.sh) | while read -r f; do
  mkdir -p "src/main/java/$(dirname "$f")"; git mv "build/pending-start/$f" "src/main/java/$f"; done
(cd build/pending-start-test && find . -type f) | while read -r f; do
  mkdir -p "src/test/java/$(dirname "$f")"; git mv "build/pending-start-test/$f" "src/test/java/$f"; done
P=src/main/java/com/minebex/collagemaker/aiphoto
for f in src/main/java/app/filter/FilterBatchLambda.kt src/main/java/app/filter/SingletonProviderFactory.java \
  src/main/java/app/filter/ViewModelFactory.java src/main/java/ui/setting/click/SettingClickListener.kt \
  $P/utils/Routes.kt $P/ui/component/language/LanguageActivity.kt $P/ui/component/language/LanguageSelectAction.kt \
  $P/ui/component/main/CameraCacheClearer.kt $P/ui/component/main/NavigationClickListener.kt \
  $P/ui/component/main/NetworkStateObserver.kt $P/ui/component/onboarding/OnBoardingActivity.kt \
  $P/ui/component/onboarding/adapter/OnboardingActivityFirstOpen.kt \
  $P/ui/component/onboarding/adapter/OnboardingFragmentItem.java \
  $P/ui/component/onboarding/adapter/OnboardingViewPagerAdapterNew.java \
  $P/ui/component/permission/PermissionActivity.kt $P/ui/component/setting/SettingActivity.kt \
  $(grep "^$P/app/" build/excluded.txt); do
  sed -i "\#^$f\$#d" build/excluded.txt
done
# the parked Hilt pieces of MainViewModel (its view model is home's; the graph names them)
for f in MainViewModel_HiltModules.java MainViewModel_HiltModules_KeyModule_ProvideFactory.java; do
  [ -f $P/ui/component/main/$f ] || cp /work/parked-hilt/$P/ui/component/main/$f $P/ui/component/main/
done
grep -q 'android:name=".app.GlobalApp"' src/main/AndroidManifest.xml || \
  sed -i 's#<application#<application\n        android:name=".app.GlobalApp"#' src/main/AndroidManifest.xml
rmdir build/pending-start-test 2>/dev/null || true
echo "landed; now: mvn -B -o test"
