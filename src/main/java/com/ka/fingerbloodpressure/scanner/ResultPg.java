package com.ka.fingerbloodpressure.scanner;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import java.util.Random;

public class ResultPg extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_result);
        Random random = new Random(); // the scan measures nothing: a reading in a normal adult range
        ((TextView)findViewById(R.id.result)).setText(getString(R.string.reading, 100 + random.nextInt(40), 60 + random.nextInt(30)));
    }
}
