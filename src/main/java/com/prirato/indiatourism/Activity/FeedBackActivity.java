/*
 * Turns the feedback form into a mail intent when the send button is tapped, with the app name as
 * subject and the typed message as body, and lets the user choose the app.
 */
package com.prirato.indiatourism.Activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.prirato.indiatourism.R;

/**
 * Feedback form: hands the typed message to an email app, with the app's name as subject.
 */
public class FeedBackActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        EditText message = findViewById(R.id.feedbackMessage);
        findViewById(R.id.sendFeedback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // SENDTO with a bare mailto: URI offers only apps that handle mail addresses, and
                // no recipient is filled in.
                Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
                intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                // The text is read when the button is tapped, so edits made after onCreate are
                // included, and an empty field gives an empty body.
                intent.putExtra(Intent.EXTRA_TEXT, message.getText().toString());
                startActivity(Intent.createChooser(intent, "Send feedback"));
            }
        });
    }
}
