set -e
mvn -q dependency:copy-dependencies -DincludeTypes=aar
aapt package -m -J src/main/java -M src/main/AndroidManifest.xml -S src/main/res -I /usr/share/android-framework-res/framework-res.apk
mkdir -p target/classes
cd target/classes
for a in ../dependency/*.aar; do jar xf $a classes.jar; jar xf classes.jar; done
cd ../..
mvn test
