/*
 * Shares dialog callbacks whose behaviour is fixed by an integer branch set at construction. The
 * generic invoke casts its argument according to that branch. The even branches 0 to 20, plus 21,
 * 23, 24, 26 and 28, expect a DialogInterface and dismiss it. The remaining branches expect an
 * Anko AlertBuilder and add an "OK" positive button to it. That button's action is itself a
 * dismissing instance taken from the companion object, so both the alert setup and its button come
 * from this class.
 */
package app.myaccount.ui

import android.content.DialogInterface
import kotlin.jvm.internal.Lambda
import org.jetbrains.anko.AlertBuilder

/**
 * Extends Lambda with arity 1 and implements the one-argument function type, so an instance can be
 * handed to Anko calls that take a one-argument callback.
 */
class DialogActionLambda(val branch: Int): Lambda<Unit>(1), (Any?) -> Unit {

  fun invoke(dialog: DialogInterface) {
    dialog.dismiss()
  }

  override fun invoke(p1: Any?) {
    val p=this.branch
    // The argument type must match the branch: branch 3 given a DialogInterface, for example,
    // fails with ClassCastException in the AlertBuilder cast.
    if(p==0||p==2||p==4||p==6||p==8||p==10||p==12||p==14||p==16||p==18||p==20||p==21||p==23||p==24||p==26||p==28) this.invoke(p1 as DialogInterface)
    else this.invoke(p1 as AlertBuilder<*>)
  }

  // Adds an "OK" button that dismisses the alert
  fun invoke(builder: AlertBuilder<*>) {
    // Pairs each builder branch with the dismiss instance one below it (3 uses dismissDialog2),
    // except 22, 25 and 27, which pair with 21, 24 and 26; 29 and any unlisted branch fall to
    // dismissDialog28.
    val okAction = when (branch) {
      1 -> dismissDialog0
      3 -> dismissDialog2
      5 -> dismissDialog4
      7 -> dismissDialog6
      9 -> dismissDialog8
      11 -> dismissDialog10
      13 -> dismissDialog12
      15 -> dismissDialog14
      17 -> dismissDialog16
      19 -> dismissDialog18
      22 -> dismissDialog21
      25 -> dismissDialog24
      27 -> dismissDialog26
      else -> dismissDialog28
    }
    builder.positiveButton("OK", okAction)
  }

  /**
   * Holds one shared instance per branch: dismissDialog fields hold dismiss branches and alertOk
   * fields hold builder branches, matching the split in invoke.
   */
  companion object {
    @JvmField val dismissDialog0=DialogActionLambda(branch=0)
    @JvmField val alertOk1=DialogActionLambda(branch=1)
    @JvmField val dismissDialog2=DialogActionLambda(branch=2)
    @JvmField val alertOk3=DialogActionLambda(branch=3)
    @JvmField val dismissDialog4=DialogActionLambda(branch=4)
    @JvmField val alertOk5=DialogActionLambda(branch=5)
    @JvmField val dismissDialog6=DialogActionLambda(branch=6)
    @JvmField val alertOk7=DialogActionLambda(branch=7)
    @JvmField val dismissDialog8=DialogActionLambda(branch=8)
    @JvmField val alertOk9=DialogActionLambda(branch=9)
    @JvmField val dismissDialog10=DialogActionLambda(branch=10)
    @JvmField val alertOk11=DialogActionLambda(branch=11)
    @JvmField val dismissDialog12=DialogActionLambda(branch=12)
    @JvmField val alertOk13=DialogActionLambda(branch=13)
    @JvmField val dismissDialog14=DialogActionLambda(branch=14)
    @JvmField val alertOk15=DialogActionLambda(branch=15)
    @JvmField val dismissDialog16=DialogActionLambda(branch=16)
    @JvmField val alertOk17=DialogActionLambda(branch=17)
    @JvmField val dismissDialog18=DialogActionLambda(branch=18)
    @JvmField val alertOk19=DialogActionLambda(branch=19)
    @JvmField val dismissDialog20=DialogActionLambda(branch=20)
    @JvmField val dismissDialog21=DialogActionLambda(branch=21)
    @JvmField val alertOk22=DialogActionLambda(branch=22)
    @JvmField val dismissDialog23=DialogActionLambda(branch=23)
    @JvmField val dismissDialog24=DialogActionLambda(branch=24)
    @JvmField val alertOk25=DialogActionLambda(branch=25)
    @JvmField val dismissDialog26=DialogActionLambda(branch=26)
    @JvmField val alertOk27=DialogActionLambda(branch=27)
    @JvmField val dismissDialog28=DialogActionLambda(branch=28)
    @JvmField val alertOk29=DialogActionLambda(branch=29)
  }
}
