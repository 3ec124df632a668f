// Stand-in for Skeleton (com.ethanhua.skeleton, not served by the registry here): only the members this app calls.
package com.ethanhua.skeleton;

public interface SkeletonScreen {
    void hide();
}
