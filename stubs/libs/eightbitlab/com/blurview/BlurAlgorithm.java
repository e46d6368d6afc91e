/* Stand-in for BlurView's BlurAlgorithm (library not served here): the type of the algorithm a
 * BlockingBlurController is given; the stand-in blurs nothing, so it declares no members. */
package eightbitlab.com.blurview;

public interface BlurAlgorithm {
}
