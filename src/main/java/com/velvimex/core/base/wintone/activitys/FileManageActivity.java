/*
 * Builds a list of the regular files in the folder whose path is the launching intent's data URI,
 * sorted by path, and finishes with the tapped file in the result as a file URI. The files list is
 * filled once in onCreate, and the click position indexes it directly, so each shown name lines up
 * with the file returned.
 */
package com.velvimex.core.base.wintone.activitys;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Picks an image file. It lists the files of the folder given as the intent's data (title in
 * extra "title") and returns the chosen one as the result's data with {@link #RESULT_OK}.
 */
public class FileManageActivity extends Activity {

    private final List<File> files = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra("title");
        if (title != null) {
            setTitle(title);
        }
        Uri dir = getIntent().getData();
        // A missing URI or path, a path that is not a folder, or an unreadable folder yields null
        // here, which leaves the list empty and no result set.
        File[] listed = dir == null || dir.getPath() == null ? null : new File(dir.getPath()).listFiles();
        List<String> names = new ArrayList<>();
        if (listed != null) {
            for (File f : listed) {
                // Subfolders are left out, so the screen never goes into another folder.
                if (f.isFile()) {
                    files.add(f);
                }
            }
            // File sorts by path, so in one folder "a.jpg" comes before "b.jpg".
            Collections.sort(files);
            for (File f : files) {
                names.add(f.getName());
            }
        }
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent data = new Intent();
                data.setData(Uri.fromFile(files.get(position)));
                setResult(RESULT_OK, data);
                finish();
            }
        });
        setContentView(list);
    }
}
