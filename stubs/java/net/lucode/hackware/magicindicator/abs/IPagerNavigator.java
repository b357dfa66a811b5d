// Stands in for MagicIndicator (com.github.hackware1993:MagicIndicator, JitPack only, not served here):
// what a MagicIndicator shows (a navigator), fed with the pager's movements.
package net.lucode.hackware.magicindicator.abs;

public interface IPagerNavigator {
    void onAttachToMagicIndicator();

    void onDetachFromMagicIndicator();

    void notifyDataSetChanged();

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
