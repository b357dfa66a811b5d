/*
 * Writes a serialized list of Date objects to the count file and checks that FileHelper.readFile
 * returns an empty collection instead of throwing. The bytes are valid serialization but hold
 * objects of an unexpected type.
 */
package com.velvimex.ui.basecomponents.utils;

import static org.junit.Assert.assertTrue;

import android.os.Environment;

import com.velvimex.ui.basecomponents.utils.file.FileHelper;

import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

/** The user-action log that the statistics upload reads from the count file on shared storage. */
@RunWith(RobolectricTestRunner.class)
public class UserActionLogTest {

    @Test
    public void aCountFileHoldingOtherObjectsGivesNoEntries() throws Exception {
        // The shadow storage state is set to mounted before anything is written, so the count file
        // can be written and read on shared storage in the test environment.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(FileHelper.getCountFile()))) {
            out.writeObject(new ArrayList<>(Collections.singletonList(new Date(0))));
        }

        assertTrue(FileHelper.readFile().isEmpty());
    }
}
