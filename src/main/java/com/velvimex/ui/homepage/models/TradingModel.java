package com.velvimex.ui.homepage.models;

import androidx.lifecycle.ViewModel;

/**
 * @描述 ${交易Module}
 **/
public class TradingModel extends ViewModel
{
}
