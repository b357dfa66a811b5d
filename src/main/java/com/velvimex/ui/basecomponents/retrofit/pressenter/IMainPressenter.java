package com.velvimex.ui.basecomponents.retrofit.pressenter;

import java.util.Map;

/**
 * Loads a result from the url with the given parameters for the view.
 */
public interface IMainPressenter {
    void pressenterLoadResult(String url, Map<String, String> map);
}
