package com.velvimex.ui.homepage.beans;

import com.velvimex.cheyipaicommon.base.beans.CYPBaseEntity;

/**
 * Answer of a picture upload; data is the stored picture's address.
 */
public class UploadPicBean extends CYPBaseEntity<String> {

}
