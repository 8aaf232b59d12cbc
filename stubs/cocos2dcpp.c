/* Stand-in for the game's C++ library cocos2dcpp: prints what the Java shell hands back. */
#include <jni.h>
#include <stdio.h>

JNIEXPORT void JNICALL Java_com_raltelio_tank3_billing_success(JNIEnv *env, jclass cls, jint index) {
    printf("success %d\n", index);
    fflush(stdout);
}

JNIEXPORT void JNICALL Java_com_raltelio_tank3_billing_fail(JNIEnv *env, jclass cls, jint index) {
    printf("fail %d\n", index);
    fflush(stdout);
}
