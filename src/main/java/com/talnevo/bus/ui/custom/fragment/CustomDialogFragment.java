/*
 * Builds the PermissionX dialog that explains denied permissions: onCreateView inflates the
 * layout, fills in the message and adds one row per permission, and PermissionX then takes the two
 * buttons and the permission list from the getters. The getters return views from the binding made
 * in onCreateView, so they only work once onCreateView has run.
 */
package com.talnevo.bus.ui.custom.fragment;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.permissionx.guolindev.dialog.RationaleDialogFragment;
import com.talnevo.bus.databinding.CustomDialogLayoutBinding;
import com.talnevo.bus.databinding.PermissionsItemBinding;

import java.util.List;

/**
 * PermissionX forward-to-settings dialog: the message, one row per denied permission, and the two
 * buttons PermissionX wires (positive opens the app settings, negative gives up).
 */
public class CustomDialogFragment extends RationaleDialogFragment {

    private String message;
    private List<String> permissions;
    private CustomDialogLayoutBinding binding;

    public CustomDialogFragment(String message, List<String> permissions) {
        this.message = message;
        this.permissions = permissions;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = CustomDialogLayoutBinding.inflate(inflater, container, false);
        binding.messageText.setText(message);
        PackageManager pm = requireContext().getPackageManager();
        // Each row is inflated straight into permissionsLayout (attach is true), so the rows stack
        // in the order of the permissions list.
        for (String permission : permissions) {
            PermissionsItemBinding item = PermissionsItemBinding.inflate(inflater, binding.permissionsLayout, true);
            // The system label of the permission, or its bare name when the system does not know it.
            try {
                item.bodyItem.setText(pm.getPermissionInfo(permission, 0).loadLabel(pm));
            } catch (PackageManager.NameNotFoundException e) {
                // Keeps the text after the last dot, so android.permission.CAMERA shows CAMERA; a
                // name with no dot gives lastIndexOf -1 and is shown whole.
                item.bodyItem.setText(permission.substring(permission.lastIndexOf('.') + 1));
            }
        }
        return binding.getRoot();
    }

    @NonNull
    @Override
    public View getPositiveButton() {
        return binding.positiveBtn;
    }

    @Nullable
    @Override
    public View getNegativeButton() {
        return binding.negativeBtn;
    }

    @NonNull
    @Override
    public List<String> getPermissionsToRequest() {
        return permissions;
    }
}
