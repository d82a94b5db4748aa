/*
 * Draws parts of one wallet transaction, chosen by kind. Kind 0 is a row with the direction label
 * and a confirmation mark. Kind 1 is a column with the optional label, a shortened txid and, for
 * sent entries, the fee. Any other kind shows the signed amount in sats. Each invoke gets the
 * composer and a change mask and either emits content or skips to the group end. Nodes are built
 * in a fixed order: start the reusable node, create or reuse it, set the measure policy, locals,
 * key hash, reconcile and modifier, then emit the children and close with end(true).
 */
package unnamed;

import java.text.NumberFormat;
import java.util.Locale;

public final class TransactionItem implements Function2 {
   public final int kind;
   public final WalletTransaction entry;

   public TransactionItem(WalletTransaction entry, int kind) {
      this.kind = kind;
      this.entry = entry;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      int kind = this.kind;
      ComposeDefaults emptyModifier = ComposeDefaults.INSTANCE;
      TransferDirection received = TransferDirection.RECEIVED;
      Unit unit = Unit.INSTANCE;
      WalletTransaction entry = this.entry;
      switch (kind) {
         case 0: {
            Composer composer = (Composer) first;
            int changed = ((Number) second).intValue();
            // The low bits of changed decide whether to draw; when shouldExecute says no,
            // skipToGroupEnd keeps the content already in place.
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               DpHolder rowPolicy = RememberHelper.rememberEntry(Arrangements.START, WindowBoundsMode.VCENTER_BIAS, composer, 48);
               int keyHash = Long.hashCode(composer.compoundKeyHash);
               ComposeContext locals = composer.currentCompositionLocalMap();
               Modifier modifier = ModifierFactory.materialize(composer, emptyModifier);
               NodeFactory factory = NodeSetters.constructor;
               composer.startReusableNode();
               // A node is created only while inserting; on later passes the existing node is
               // reused, and the setters below update it.
               if (composer.inserting) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }

               NodeUpdater.set(NodeSetters.setMeasurePolicy, composer, rowPolicy);
               NodeUpdater.set(NodeSetters.setLocals, composer, locals);
               Integer hash = keyHash;
               NodeUpdater.set(NodeSetters.setKeyHash, composer, hash);
               NodeUpdater.apply(composer, NodeSetters.reconcile);
               NodeUpdater.set(NodeSetters.setModifier, composer, modifier);
               // Any direction other than RECEIVED gets the label Sent.
               TextComposables.Text(entry.direction == received ? "Received" : "Sent", null, 0L, 0L, FontWeight.BOLD, null, 0L, null, 0L, 0, false, 0, 0,
                     null, composer, 1572864, 0, 262078);
               HexUtils.spacer(composer, Modifiers.width(emptyModifier, 8.0F));
               // A positive confirmation count shows the check mark, and zero or a negative count
               // shows the warning mark. Each mark sits in its own keyed group.
               if (entry.confirmations > 0) {
                  composer.startGroup(-1263405784);
                  TextComposables.Text("✓", null, ColorUtils.fromArgb(4282622023L), 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        ((AppTypography) composer.consume(ThemeKey.TYPOGRAPHY)).labelMedium, composer, 390, 0, 131066);
                  composer.end(false);
               } else {
                  composer.startGroup(-1263067512);
                  TextComposables.Text("⚠", null, ColorUtils.fromArgb(4293212469L), 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        ((AppTypography) composer.consume(ThemeKey.TYPOGRAPHY)).labelMedium, composer, 390, 0, 131066);
                  composer.end(false);
               }

               // end(true) pairs with startReusableNode, while each startGroup above closes with
               // end(false).
               composer.end(true);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 1: {
            Composer composer = (Composer) first;
            int changed = ((Number) second).intValue();
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               ImagePainter columnPolicy = ContentKt.columnMeasurePolicy(Arrangements.TOP, WindowBoundsMode.TOP_BIAS, composer, 0);
               int keyHash = Long.hashCode(composer.compoundKeyHash);
               ComposeContext locals = composer.currentCompositionLocalMap();
               Modifier modifier = ModifierFactory.materialize(composer, emptyModifier);
               NodeFactory factory = NodeSetters.constructor;
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }

               NodeUpdater.set(NodeSetters.setMeasurePolicy, composer, columnPolicy);
               NodeUpdater.set(NodeSetters.setLocals, composer, locals);
               Integer hash = keyHash;
               NodeUpdater.set(NodeSetters.setKeyHash, composer, hash);
               NodeUpdater.apply(composer, NodeSetters.reconcile);
               NodeUpdater.set(NodeSetters.setModifier, composer, modifier);
               String label = entry.label;
               Long fee = entry.fee;
               String txid = entry.txid;
               // A null label still opens and closes an empty group, so both outcomes fill one
               // group slot.
               if (label == null) {
                  composer.startGroup(376076588);
                  composer.end(false);
               } else {
                  // For example, a 50-character label becomes its first 40 characters plus an
                  // ellipsis, 41 in all, while a label of exactly 40 is shown whole.
                  composer.startGroup(376076589);
                  // long labels are cut to 40 characters
                  String shown = label.length() > 40 ? StringUtils.take(40, label).concat("…") : label;
                  TextStyle style = ((AppTypography) composer.consume(ThemeKey.TYPOGRAPHY)).bodyMedium;
                  TextComposables.Text(shown, null, ((AppColors) composer.consume(ColorSchemeKt.LocalAppColors)).primary, 0L, null, null, 0L, null, 0L, 0, false, 1, 0,
                        style, composer, 0, 24576, 114682);
                  composer.end(false);
               }

               // The txid shows its first 8 and last 6 characters around an ellipsis, so a
               // 64-character id shrinks to 15 characters.
               TextComposables.Text(CborSupport.concat3(StringUtils.take(8, txid), "…", StringUtils.takeLast(6, txid)), null, 0L, 0L, null, null, 0L, null, 0L, 0,
                     false, 0, 0, null, composer, 0, 0, 262142);
               // The fee line appears only for SENT entries with a known fee; a RECEIVED entry or
               // a null fee gets an empty group.
               if (entry.direction == TransferDirection.SENT && fee != null) {
                  composer.startGroup(376839406);
                  // US number grouping is used: a fee of 12345 becomes "Fee: 12,345 sats".
                  String feeText = CborSupport.concat3("Fee: ", NumberFormat.getNumberInstance(Locale.US).format(fee.longValue()),
                        " sats");
                  TextStyle style = ((AppTypography) composer.consume(ThemeKey.TYPOGRAPHY)).bodyMedium;
                  TextComposables.Text(feeText, null, ((AppColors) composer.consume(ColorSchemeKt.LocalAppColors)).mutedText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        style, composer, 0, 0, 131066);
                  composer.end(false);
               } else {
                  composer.startGroup(377213452);
                  composer.end(false);
               }

               composer.end(true);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         default: {
            Composer composer = (Composer) first;
            int changed = ((Number) second).intValue();
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               NumberFormat numberFormat = NumberFormat.getNumberInstance(Locale.US);
               // The sign follows the direction: a RECEIVED amount of 150000 reads +150,000 sats,
               // and any other direction gets a minus.
               String amountText = CborSupport.concat3(entry.direction == received ? "+" : "-", numberFormat.format(entry.amount), " sats");
               long color;
               // The color comes from the app palette, primary for received and error otherwise,
               // and each read sits in its own group.
               if (entry.direction == received) {
                  composer.startGroup(231118097);
                  color = ((AppColors) composer.consume(ColorSchemeKt.LocalAppColors)).primary;
                  composer.end(false);
               } else {
                  composer.startGroup(231121775);
                  color = ((AppColors) composer.consume(ColorSchemeKt.LocalAppColors)).error;
                  composer.end(false);
               }

               TextComposables.Text(amountText, null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
      }
   }
}
