package config.defaults2;

import app.crash2.CoreLogMessage;

import dialogs.DialogBuilder;

import gp.n_2;

public abstract class DefaultValues {
    /**
     * Static and final, so one instance serves every caller for the life of the class.
     */
    public static final n_2 DEFAULTS = DialogBuilder.createLazy(new CoreLogMessage(6));
}
