/*
 * Result contract that passes a PrescriptionData item to PrescriptionDetailsActivity's companion
 * factory, and reports whether that screen ended with RESULT_OK.
 */
package com.calnolin.app.contracts;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calnolin.app.activity.PrescriptionDetailsActivity;
import com.calnolin.app.entity.PharmacistConsultationEntity;

/**
 * PrescriptionDetailsActivity 的结果协定
 */
public final class PrescriptionDetailsContract extends ActivityResultContract<PharmacistConsultationEntity.PrescriptionData, Boolean> {

    @NonNull
    @Override
    public Intent createIntent(@NonNull Context context, PharmacistConsultationEntity.PrescriptionData input) {
        // The input object goes to the factory unchanged, and how it is carried in the Intent is
        // decided there.
        return PrescriptionDetailsActivity.Companion.newInstance(context, input);
    }

    @Override
    public Boolean parseResult(int resultCode, @Nullable Intent intent) {
        // Only RESULT_OK yields true. Nothing from the reply Intent is read back.
        return resultCode == Activity.RESULT_OK;
    }
}
