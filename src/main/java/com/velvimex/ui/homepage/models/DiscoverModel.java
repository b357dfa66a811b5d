package com.velvimex.ui.homepage.models;

import androidx.lifecycle.ViewModel;

/**
 * @描述 ${发现Module}
 **/
public class DiscoverModel extends ViewModel
{
}
