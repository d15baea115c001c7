/*
 * Binds the dialog_chatbot layout, a LinearLayout root holding two EditText fields and one
 * TextView. inflate passes the inflated root to bind. bind locates the three children by ID and
 * either returns them together or throws on the first one absent.
 */
package edu.bratano.it.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edu.bratano.it.R;

public final class DialogChatbotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText ChatbotPassword;

  @NonNull
  public final EditText ChatbotPin;

  @NonNull
  public final TextView ChatbotUsername;

  private DialogChatbotBinding(@NonNull LinearLayout rootView, @NonNull EditText ChatbotPassword,
      @NonNull EditText ChatbotPin, @NonNull TextView ChatbotUsername) {
    this.rootView = rootView;
    this.ChatbotPassword = ChatbotPassword;
    this.ChatbotPin = ChatbotPin;
    this.ChatbotUsername = ChatbotUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChatbotBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's XML layout params are not resolved against any container
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatbotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_chatbot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChatbotBinding bind(@NonNull View rootView) {
    int id;
    // The checks go Password, Pin, Username; the return is reached only if all three are non-null,
    // otherwise control falls to the throw below with id left at the failing lookup.
    missingId: {
      id = R.id.Chatbot_Password;
      EditText ChatbotPassword = ViewBindings.findChildViewById(rootView, id);
      if (ChatbotPassword == null) {
        break missingId;
      }

      id = R.id.Chatbot_Pin;
      EditText ChatbotPin = ViewBindings.findChildViewById(rootView, id);
      if (ChatbotPin == null) {
        break missingId;
      }

      id = R.id.Chatbot_Username;
      TextView ChatbotUsername = ViewBindings.findChildViewById(rootView, id);
      if (ChatbotUsername == null) {
        break missingId;
      }

      return new DialogChatbotBinding((LinearLayout) rootView, ChatbotPassword, ChatbotPin,
          ChatbotUsername);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
