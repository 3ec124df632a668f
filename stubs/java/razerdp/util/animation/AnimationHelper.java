// Stand-in for BasePopup 2.x (not served by the registry here): only the members this app calls.
package razerdp.util.animation;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

public class AnimationHelper {
    public static AnimationBuilder asAnimation() { return new AnimationBuilder(); }

    /** Builds the view Animation for a popup. */
    public static class AnimationBuilder {
        private AlphaConfig mAlpha;

        public AnimationBuilder withAlpha(AlphaConfig config) { mAlpha = config; return this; }

        /** The configured animation, lasting 300 ms. */
        public Animation toShow() {
            AlphaAnimation animation = mAlpha == null ? new AlphaAnimation(1f, 1f) : new AlphaAnimation(mAlpha.from, mAlpha.to);
            animation.setDuration(300);
            animation.setFillAfter(true);
            return animation;
        }
    }
}
