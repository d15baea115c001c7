package edu.bratano.it.notification;

import androidx.appcompat.app.AppCompatActivity;

// TODO(feature issue): fill in
public class TitanBitesActivity extends AppCompatActivity {
}
