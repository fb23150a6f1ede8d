// Stand-in for MotionToast (www.sanju.motiontoast.MotionToastStyle).
package www.sanju.motiontoast;

public enum MotionToastStyle {
    ERROR
}
