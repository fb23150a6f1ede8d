// Stand-in for sephiroth xtooltip (it.sephiroth.android.library.xtooltip.ClosePolicy): when a
// shown tooltip closes on a touch.
package it.sephiroth.android.library.xtooltip;

public final class ClosePolicy {
    /** Any touch, inside or outside, closes the tooltip and still reaches what is under it. */
    public static final ClosePolicy TOUCH_ANYWHERE_NO_CONSUME = new ClosePolicy(true, true, false);

    final boolean inside;
    final boolean outside;
    final boolean consume;

    private ClosePolicy(boolean inside, boolean outside, boolean consume) {
        this.inside = inside;
        this.outside = outside;
        this.consume = consume;
    }
}
