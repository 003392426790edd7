package com.calvivik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * What the bindings that the data binding compiler would generate have in common: the layouts
 * bind no variables, so there is nothing to execute, and each binding only holds its views.
 */
abstract class Binding extends ViewDataBinding {

    Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
