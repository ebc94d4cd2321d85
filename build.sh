# Construye la app y corre su prueba bajo Robolectric.
set -e
B=build
C=node_modules/@capacitor/android/capacitor/src/main
npm ci
mvn -q dependency:copy -Dartifact=org.apache.ivy:ivy:2.5.2 -DoutputDirectory=$B
java -jar $B/ivy-2.5.2.jar -ivy ivy.xml -retrieve "$B/lib/[artifact]-[revision].[ext]"
CP=$(ls $B/lib/*.jar | tr '\n' :)
P=com.getcapacitor.android
for a in $B/lib/*.aar; do
    d=${a%.aar}
    unzip -qo $a -d $d
    CP+=$d/classes.jar:
    P+=:$(grep -Po 'package="\K[^"]*' $d/AndroidManifest.xml)
done
find $B/lib -path '*/res/*.xml' -exec sed -i 's/<id name=/<item type="id" name=/' {} +
mkdir -p $B/gen
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I $B/lib/android-all-*.jar \
    $(printf ' -S %s' $C/res $B/lib/*/res) -A src/main/assets -A $C/assets --extra-packages $P -J $B/gen -F $B/app.apk
rm $B/gen/sv/gob/pnc/saap/R.java
javac -d $B/classes -cp $CP $(find src/*/java $C/java $B/gen -name '*.java')
java -cp $B/classes:src/test/resources:$CP org.junit.runner.JUnitCore sv.gob.pnc.saap.MainActivityTest
