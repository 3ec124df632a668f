// Stand-in for BasePopup 2.x (not served by the registry here): only the members this app calls.
package razerdp.util.animation;

/** A fade: from one alpha to another. */
public class AlphaConfig {
    public static final AlphaConfig IN = new AlphaConfig(0f, 1f);
    public static final AlphaConfig OUT = new AlphaConfig(1f, 0f);

    final float from;
    final float to;

    AlphaConfig(float from, float to) { this.from = from; this.to = to; }
}
