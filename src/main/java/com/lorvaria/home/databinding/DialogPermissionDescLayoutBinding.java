/*
 * Holds typed references to the views of the permission description dialog layout, whose root is a
 * LinearLayout. The inflate overloads build the view tree from the layout resource and pass its
 * root to bind. bind looks up each child by id and either returns a binding holding all eight
 * views or throws, naming the first id it could not find. Every field is final and set once in the
 * private constructor.
 */
package com.lorvaria.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvaria.home.R;

public final class DialogPermissionDescLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIconNotification;

  @NonNull
  public final ImageView ivIconStorage;

  @NonNull
  public final TextView tvNoRequestPermission;

  @NonNull
  public final TextView tvNotificationSubTitle;

  @NonNull
  public final TextView tvNotificationTitle;

  @NonNull
  public final Button tvRequestPermission;

  @NonNull
  public final TextView tvStorageSubTitle;

  @NonNull
  public final TextView tvStorageTitle;

  private DialogPermissionDescLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIconNotification, @NonNull ImageView ivIconStorage,
      @NonNull TextView tvNoRequestPermission, @NonNull TextView tvNotificationSubTitle,
      @NonNull TextView tvNotificationTitle, @NonNull Button tvRequestPermission,
      @NonNull TextView tvStorageSubTitle, @NonNull TextView tvStorageTitle) {
    this.rootView = rootView;
    this.ivIconNotification = ivIconNotification;
    this.ivIconStorage = ivIconStorage;
    this.tvNoRequestPermission = tvNoRequestPermission;
    this.tvNotificationSubTitle = tvNotificationSubTitle;
    this.tvNotificationTitle = tvNotificationTitle;
    this.tvRequestPermission = tvRequestPermission;
    this.tvStorageSubTitle = tvStorageSubTitle;
    this.tvStorageTitle = tvStorageTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionDescLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionDescLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets parent supply layout params, while the attach
    // is done explicitly below; when attachToParent is true, parent must be non-null or addView
    // fails.
    View root = inflater.inflate(R.layout.dialog_permission_desc_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionDescLayoutBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // Each lookup breaks out of this labeled block on null, so the code after the block reports
    // the id assigned just before the failing lookup; the return inside is reached only when all
    // eight views are found.
    missingId: {
      id = R.id.iv_icon_notification;
      ImageView ivIconNotification = rootView.findViewById(id);
      if (ivIconNotification == null) {
        break missingId;
      }

      id = R.id.iv_icon_storage;
      ImageView ivIconStorage = rootView.findViewById(id);
      if (ivIconStorage == null) {
        break missingId;
      }

      id = R.id.tv_no_request_permission;
      TextView tvNoRequestPermission = rootView.findViewById(id);
      if (tvNoRequestPermission == null) {
        break missingId;
      }

      id = R.id.tv_notification_sub_title;
      TextView tvNotificationSubTitle = rootView.findViewById(id);
      if (tvNotificationSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_notification_title;
      TextView tvNotificationTitle = rootView.findViewById(id);
      if (tvNotificationTitle == null) {
        break missingId;
      }

      id = R.id.tv_request_permission;
      Button tvRequestPermission = rootView.findViewById(id);
      if (tvRequestPermission == null) {
        break missingId;
      }

      id = R.id.tv_storage_sub_title;
      TextView tvStorageSubTitle = rootView.findViewById(id);
      if (tvStorageSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_storage_title;
      TextView tvStorageTitle = rootView.findViewById(id);
      if (tvStorageTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type makes this line throw
      // ClassCastException.
      return new DialogPermissionDescLayoutBinding((LinearLayout) rootView, ivIconNotification,
          ivIconStorage, tvNoRequestPermission, tvNotificationSubTitle, tvNotificationTitle,
          tvRequestPermission, tvStorageSubTitle, tvStorageTitle);
    }
    // Turns the numeric id into its resource name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a partly bound object with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
