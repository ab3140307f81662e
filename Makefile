SHELL = /bin/bash
R = src/main/java/com/quanoro/lonshut/R.java
ids = grep -o '[a-zA-Z_0-9]*=0x[0-9a-f]*' $(1) | sort
tree = aapt dump xmltree build/lonshut.ap_ AndroidManifest.xml

all:
	mkdir -p build/gen
	aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -I /usr/share/android-framework-res/framework-res.apk -J build/gen -F build/lonshut.ap_
	javac -d build $(R)

test: all
	diff <($(call ids,build/gen/R.java)) <($(call ids,$(R)))
	aapt dump badging build/lonshut.ap_ | grep -q "label='Lonshut' icon='res/drawable/app_icon.png' banner='res/drawable/app_banner.png'"
	$(tree) | grep -q 'theme.*=@0x7f070000'
	$(tree) | grep -A1 'gms.version"' | grep -q '=@0x7f060000'
	$(tree) | grep -A1 'APP_ID"' | grep -q '=@0x7f040001'
	$(tree) | grep -A1 'PATHS"' | grep -q '=@0x7f030000'
	@echo '3 passed, 0 failed'
