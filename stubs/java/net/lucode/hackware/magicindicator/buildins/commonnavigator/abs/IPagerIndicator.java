// Stands in for MagicIndicator (com.github.hackware1993:MagicIndicator, JitPack only, not served here):
// the mark under the titles of a CommonNavigator, which follows the pager.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

import java.util.List;

public interface IPagerIndicator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /** The title views, in order, laid out in the same parent as the indicator. */
    void onTitlesProvide(List<View> titles);
}
