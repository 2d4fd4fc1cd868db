/* Stand-in for the game's native library (the cocos2d-x game's C++, not in this source): DDUtil's JNI methods. */
#include <jni.h>
#include <stdio.h>

JNIEXPORT jstring JNICALL Java_org_cocos2dx_lib_DDUtil_nativeGetAdmobIDUI(JNIEnv *env, jobject self) {
	return (*env)->NewStringUTF(env, "stub-admob-interstitial-unit");
}

JNIEXPORT jstring JNICALL Java_org_cocos2dx_lib_DDUtil_nativeGetCBAppIDOnUI(JNIEnv *env, jobject self) {
	return (*env)->NewStringUTF(env, "stub-chartboost-app-id");
}

JNIEXPORT jstring JNICALL Java_org_cocos2dx_lib_DDUtil_nativeGetCBAppSignatureOnUI(JNIEnv *env, jobject self) {
	return (*env)->NewStringUTF(env, "stub-chartboost-app-signature");
}

JNIEXPORT void JNICALL Java_org_cocos2dx_lib_DDUtil_nativePause(JNIEnv *env, jobject self) {
	fputs("game paused\n", stderr);
}

JNIEXPORT void JNICALL Java_org_cocos2dx_lib_DDUtil_nativeResume(JNIEnv *env, jobject self) {
	fputs("game resumed\n", stderr);
}
