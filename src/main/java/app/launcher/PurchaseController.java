/*
 * Contract for the purchase flow: it reports premium status, product ids and prices, builds button
 * content, starts or restores purchases and binds purchase buttons to views. fetchOptions and
 * purchase take a continuation, so callers use them as suspending calls. The default methods only
 * forward to startPurchase, reset and restore under other names. PurchaseButtonData holds the two
 * texts and the click action for one button.
 */
package app.launcher;

import android.view.View;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import dralalio.launcher.ui.PurchaseScreen;

import java.util.Set;

public interface PurchaseController {

   void attachView(View view);

   void bindButton(View view, FeatureFlags flags);

   PurchaseController.PurchaseButtonData createButtonData(boolean useV2, FeatureFlags flags);

   PurchaseState getState();

   NetworkHandle<String> titles();

   void reset();

   Object fetchOptions(PurchaseScreen screen, Continuation<? super Unit> continuation);

   void refresh();

   Set<String> getProductIds();

   String getPrice();

   Object purchase(String productId, SuspendLambdaBase continuation);

   NetworkHandle<String> subtitles();

   boolean isPremium();

   String formatPrice(int amount, boolean withCurrency);

   void restore();

   /**
    * Opens the purchase screen (productId null) or runs the purchase flow for one product; flags
    * tell which feature led there. launchPurchase is the same call under the name other callers use.
    */
   void startPurchase(String productId, FeatureFlags flags);

   default void launchPurchase(String productId, FeatureFlags flags) {
      startPurchase(productId, flags);
   }

   /** The same as reset, under the name the command callers use. */
   default void clearPurchaseState() {
      reset();
   }

   /** The same as restore, under the name the command callers use. */
   default void restorePurchases() {
      restore();
   }

   /**
    * Value object compared field by field. secondaryText may be null, but primaryText and onClick
    * must be non-null for hashCode to work.
    */
   public static final class PurchaseButtonData {
      public final CharSequence primaryText;
      public final CharSequence secondaryText;
      public final ActionFunction<View, Unit> onClick;

      /**
       * The click action is stored as a View-to-Unit function, so equality on it depends on that
       * function's own equals.
       */
      public PurchaseButtonData(CharSequence primaryText, CharSequence secondaryText, PurchaseClickAction onClick) {
         this.primaryText = primaryText;
         this.secondaryText = secondaryText;
         this.onClick = onClick;
      }

      @Override
      public final boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof PurchaseController.PurchaseButtonData)) {
            return false;
         } else {
            PurchaseController.PurchaseButtonData data = (PurchaseController.PurchaseButtonData)other;
            // Fields are checked in the order primary text, secondary text, click action, and the
            // method returns at the first difference.
            if (!ObjectChecks.areEqual(this.primaryText, data.primaryText)) {
               return false;
            } else if (!ObjectChecks.areEqual(this.secondaryText, data.secondaryText)) {
               return false;
            } else {
               return ObjectChecks.areEqual(this.onClick, data.onClick);
            }
         }
      }

      @Override
      public final int hashCode() {
         // Combines the fields as (primary*31 + secondary-or-0)*31 + onClick, so hashes 1, null
         // and 2 give (31+0)*31+2 = 963.
         return this.onClick.hashCode() + (this.primaryText.hashCode() * 31 + (this.secondaryText == null ? 0 : this.secondaryText.hashCode())) * 31;
      }

      @Override
      public final String toString() {
         CharSequence primary = this.primaryText;
         CharSequence secondary = this.secondaryText;
         return "PurchaseButtonData(primaryText=" + primary + ", secondaryText=" + secondary + ", onClick=" + this.onClick + ")";
      }
   }
}
