/*
 * Fills in a LearnMoreDialog from one changelog release when invoked with that dialog. It sets the
 * title, message and icon content, then adds a learn-more button and a dismiss button. Each
 * button's listener keeps the release and its callback, so the callback is told which release the
 * user acted on. The presenter is passed only to the learn-more listener.
 */
package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import dralalio.launcher.R;
import dralalio.launcher.dialog.LearnMoreDialog;

public final class LearnMoreDialogFunction extends Lambda implements Function1 {
    public final ChangelogRelease state;
    public final ChangelogPresenter presenter;
    public final Function1<ChangelogRelease, Unit> onLearnMore;
    public final Function1<ChangelogRelease, Unit> onDismiss;

    public LearnMoreDialogFunction(ChangelogRelease changelogRelease, ChangelogPresenter changelogPresenter,
            Function1<? super ChangelogRelease, Unit> onLearnMore, Function1<? super ChangelogRelease, Unit> onDismiss) {
        // The arity of 1 matches the single dialog argument taken by invoke.
        super(1);
        this.state = changelogRelease;
        this.presenter = changelogPresenter;
        this.onLearnMore = (Function1<ChangelogRelease, Unit>) onLearnMore;
        this.onDismiss = (Function1<ChangelogRelease, Unit>) onDismiss;
    }

    @Override
    public final Object invoke(Object obj) {
        LearnMoreDialog learnMoreDialog = (LearnMoreDialog) obj;
        ChangelogRelease changelogRelease = this.state;
        learnMoreDialog.setTitle(changelogRelease.title);
        LearnMoreDialog.Companion.setMessage(learnMoreDialog, changelogRelease.message, false, 6);
        // Icon resource, tint, size and whether the dialog can be cancelled all come from the
        // release.
        learnMoreDialog.setContent(changelogRelease.iconRes, changelogRelease.iconTint, changelogRelease.isCancelable, changelogRelease.iconSize);
        LearnMoreDialog.Companion.addButton(learnMoreDialog, R.string.button_learn_more, false, false, new LearnMoreListener(changelogRelease, this.presenter, this.onLearnMore, null), 14);
        learnMoreDialog.setNegativeButton(R.string.button_dismiss, new DismissListener(this.onDismiss, changelogRelease, null));
        // Returning Unit.INSTANCE satisfies Function1; the dialog is changed in place rather than
        // returned.
        return Unit.INSTANCE;
    }
}
