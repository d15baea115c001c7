package edu.bratano.it.activities;

import androidx.appcompat.app.AppCompatActivity;

// TODO(feature issue): fill in
public class DetailedMapActivity extends AppCompatActivity {
}
