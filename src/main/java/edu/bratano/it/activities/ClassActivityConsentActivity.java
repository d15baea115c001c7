package edu.bratano.it.activities;

import android.content.Intent;
import android.os.Bundle;

import edu.bratano.it.R;

/**
 * HipsConsentActivity for Class Activities: the same consent, then the Class Activities courses.
 */
public class ClassActivityConsentActivity extends HipsConsentActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_classactivitiesconsent);
    }

    @Override
    protected Intent courseList() {
        return super.courseList().putExtra("class_activities", true);
    }
}
