/*
 * Renders a short Composable label chosen by a class id fixed at construction, with each label's
 * text or content switched by a single boolean flag. The constructor stores the id and the flag,
 * and invoke dispatches on the id. Each branch casts the composer, reads the changed bits and asks
 * the composer whether to run; if not, it skips to the group end. Conditional content is wrapped
 * in replace groups with distinct keys, so the idle and busy variants occupy separate group slots.
 * Cases 3 and 4 also emit a padded column layout node holding a title and a colored description.
 */
package unnamed;

// Composable label content; the class id selects which label is rendered.
public final class ActionLabelContent2 implements TriFunction {
  /**
   * Read on every invoke and never changed; in most cases true shows the busy or alternate
   * variant, but in cases 3 and 4 false selects the no-biometric text in the error color.
   */
  public final boolean $processing;
  /**
   * Selects the branch in invoke; values 0 through 18 have their own cases, and any other value,
   * including negatives, falls to the default Copy/Copied label.
   */
  public final int $r8$classId;

  /**
   * Only stores both values; no check is made on classId, so an unknown id silently renders the
   * default label.
   */
  public ActionLabelContent2(int classId, boolean processing) {
    this.$r8$classId = classId;
    this.$processing = processing;
  }

  /**
   * Every case returns unit and ignores scopeArg. composerArg must be an Composer and changedArg an
   * Integer; any other type throws ClassCastException, and a null changedArg throws
   * NullPointerException on unboxing.
   */
  @Override
  public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
    // Hoisted texts are reused by later cases: the no-biometric text by cases 3 and 4, the
    // collapse text by case 17 and the copied text by case 14.
    String noBiometricText = "No biometric enrolled on this device";
    String collapseText = "Collapse";
    String copiedText = "Copied";
    // Every size, padding and spacer modifier below is built from this one base modifier rather
    // than from a caller-supplied one.
    Modifier modifier = ModifierCompanion.a;
    Unit unit = Unit.INSTANCE;
    // Stays false, so the ternary in the simple cases reduces to the same (changed & 17) != 16
    // test used by the other cases.
    boolean alwaysFalse = false;
    boolean processing = this.$processing;
    // All twenty branches share the same shape: cast, unbox, shouldExecute check, emit or skip,
    // return unit.
    switch (this.$r8$classId) {
      case 0: {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        // The second argument is false only when bit 16 is set and bit 1 is clear: changed = 16
        // gives 16 & 17 = 16, so false; changed = 17 gives 17, so true; changed = 0 gives 0, so
        // true.
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
          // Each branch opens its own replace group with a distinct key and closes it with
          // end(false), so switching the flag swaps the group instead of reusing the other
          // branch's slots.
          if (processing) {
            composer.startReplaceGroup(-1261301528);
            // A 16-unit progress spinner is drawn first, then an 8-unit spacer, then the text, so
            // the busy label reads spinner, gap, text in one row of content.
            ProgressIndicators.circularProgress(SizeModifiers.i(modifier, 16.0f), 0L, 2.0f, 0L, 0, 0.0f, composer, 390, 58);
            Spacer.d(composer, SizeModifiers.m(modifier, 8.0f));
            MaterialText.b("Generating...", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            composer.end(false);
          } else {
            composer.startReplaceGroup(-1261035083);
            MaterialText.b("Use Clench Phone Signer", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            composer.end(false);
          }
        } else {
          // Taken when shouldExecute returns false; nothing is emitted and the previously composed
          // content for this group is kept.
          composer.skipToGroupEnd();
        }
        return unit;
      }
      case 1: {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
          if (processing) {
            composer.startReplaceGroup(-2073163229);
            // Unlike case 0, the spinner is 20 units and its color is read from the current color
            // scheme's onPrimary, so it changes with the theme.
            ProgressIndicators.circularProgress(SizeModifiers.i(modifier, 20.0f), ((AppColors) composer.consume(LocalColorScheme.a)).onPrimary, 2.0f, 0L, 0, 0.0f, composer, 390, 56);
            Spacer.d(composer, SizeModifiers.m(modifier, 8.0f));
            MaterialText.b("Creating...", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            composer.end(false);
          } else {
            composer.startReplaceGroup(-2072843309);
            MaterialText.b("Create Wallet", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            composer.end(false);
          }
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      case 2: {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
          // While busy, only the spinner is shown, with no text, so the label's width can change
          // between the two states.
          if (processing) {
            composer.startReplaceGroup(-962987959);
            ProgressIndicators.circularProgress(SizeModifiers.i(modifier, 16.0f), 0L, 2.0f, 0L, 0, 0.0f, composer, 390, 58);
            composer.end(false);
          } else {
            composer.startReplaceGroup(-962984670);
            MaterialText.b("Delete verified preserved state", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            composer.end(false);
          }
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      case 3: {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
          // Padding of 16 is applied to the base modifier before materialization, so the column's
          // contents sit inside that inset.
          Modifier paddedModifier = dy0.H(modifier, 16.0f);
          // Children are stacked vertically 4 units apart; the returned policy is later handed to
          // the node's first property setter.
          ImagePainter measurePolicy = ColumnMeasurePolicies.a(Arrangements.spacedBy(4.0f), AlignmentDefaults.n0, composer, 6);
          // Long.hashCode folds the 64-bit key to an int as high ^ low, for example 0x1_00000002
          // becomes 1 ^ 2 = 3.
          int compoundKeyHash = Long.hashCode(composer.compoundKeyHash);
          ComposeContext localMap = composer.currentCompositionLocalMap();
          Modifier materializedModifier = dy0.F(composer, paddedModifier);
          // This factory is used only when a new node has to be created below.
          NodeFactory nodeFactory = LayoutNodeSetters.b;
          // emit the layout node and apply its properties
          composer.startReusableNode();
          // When the composer is inserting, a fresh node is built from the factory; otherwise the
          // existing node is reused, and the setters below then update it.
          if (composer.inserting) {
            composer.createNode(nodeFactory);
          } else {
            composer.useNode();
          }
          // The setters run in a fixed order: measure policy, composition-local map, key hash, the
          // value-less h setter, then the materialized modifier.
          NodeUpdaterCalls.i(LayoutNodeSetters.f, composer, measurePolicy);
          NodeUpdaterCalls.i(LayoutNodeSetters.e, composer, localMap);
          NodeUpdaterCalls.i(LayoutNodeSetters.g, composer, Integer.valueOf(compoundKeyHash));
          NodeUpdaterCalls.h(composer, LayoutNodeSetters.h);
          NodeUpdaterCalls.i(LayoutNodeSetters.d, composer, materializedModifier);
          // Unlike the plain labels, this passes FontWeight.SEMI_BOLD and 1572870 instead of null and 6. 262078
          // differs from 262142 only in bit 6 (64).
          MaterialText.b("\ud83d\udd10 Biometric Lock", null, 0L, 0L, FontWeight.SEMI_BOLD, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262078);
          // A true flag shows the recommended-unlock description; a false flag falls back to the
          // shared no-biometric text.
          String description = processing ? "Use fingerprint or face unlock (recommended)" : noBiometricText;
          TextStyle textStyle = ((AppTypography) composer.consume(LocalTypography.a)).bodySmall;
          long color;
          // The color is read inside a replace group keyed per branch, so the scheme lookup for
          // onSurfaceVariant and the one for error stay in separate slots.
          if (processing) {
            composer.startReplaceGroup(1015850803);
            color = ((AppColors) composer.consume(LocalColorScheme.a)).onSurfaceVariant;
            composer.end(false);
          } else {
            composer.startReplaceGroup(1015853352);
            color = ((AppColors) composer.consume(LocalColorScheme.a)).error;
            composer.end(false);
          }
          // The description takes the bodySmall style from the current typography together with
          // the color chosen above.
          MaterialText.b(description, null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131066);
          // end(true) closes the reusable node opened before the setters; removing it leaves the
          // column node unbalanced.
          composer.end(true);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      case 4: {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
          Modifier paddedModifier = dy0.H(modifier, 16.0f);
          // Differs from case 3 only in layout inputs: it uses the ap.d arrangement instead of
          // 4-unit spacing and passes 0 rather than 6 as the last argument.
          ImagePainter measurePolicy = ColumnMeasurePolicies.a(ap.d, AlignmentDefaults.n0, composer, 0);
          int compoundKeyHash = Long.hashCode(composer.compoundKeyHash);
          ComposeContext localMap = composer.currentCompositionLocalMap();
          Modifier materializedModifier = dy0.F(composer, paddedModifier);
          NodeFactory nodeFactory = LayoutNodeSetters.b;
          // emit the layout node and apply its properties
          composer.startReusableNode();
          if (composer.inserting) {
            composer.createNode(nodeFactory);
          } else {
            composer.useNode();
          }
          NodeUpdaterCalls.i(LayoutNodeSetters.f, composer, measurePolicy);
          NodeUpdaterCalls.i(LayoutNodeSetters.e, composer, localMap);
          NodeUpdaterCalls.i(LayoutNodeSetters.g, composer, Integer.valueOf(compoundKeyHash));
          NodeUpdaterCalls.h(composer, LayoutNodeSetters.h);
          NodeUpdaterCalls.i(LayoutNodeSetters.d, composer, materializedModifier);
          MaterialText.b("Biometric", null, 0L, 0L, FontWeight.SEMI_BOLD, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262078);
          // Same structure as case 3 with a plainer title and an OS-managed description; the
          // no-biometric fallback and error coloring are identical.
          String description = processing ? "Use fingerprint or face unlock (OS-managed)" : noBiometricText;
          TextStyle textStyle = ((AppTypography) composer.consume(LocalTypography.a)).bodySmall;
          long color;
          if (processing) {
            composer.startReplaceGroup(-1138835214);
            color = ((AppColors) composer.consume(LocalColorScheme.a)).onSurfaceVariant;
            composer.end(false);
          } else {
            composer.startReplaceGroup(-1138832665);
            color = ((AppColors) composer.consume(LocalColorScheme.a)).error;
            composer.end(false);
          }
          MaterialText.b(description, null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131066);
          composer.end(true);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      case 5: {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16 ? true : alwaysFalse)) {
          // Simple cases need no replace group, because the same single text call is emitted
          // whichever string the flag picks.
          MaterialText.b(processing ? "Add Multisig Key for 2-of-3" : "2-of-3 Secure Vault", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      case 6: {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16 ? true : alwaysFalse)) {
          MaterialText.b(processing ? "Add Multisig Key for Custom" : "Custom Multisig", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      case 7: {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
          if (processing) {
            composer.startReplaceGroup(-888733339);
            // Unlike cases 0 and 2, this spinner passes 0.0f where those pass 2.0f, along with
            // different trailing integers, and it shows no text beside it.
            ProgressIndicators.circularProgress(SizeModifiers.i(modifier, 16.0f), 0L, 0.0f, 0L, 0, 0.0f, composer, 6, 62);
            composer.end(false);
          } else {
            composer.startReplaceGroup(-888730693);
            MaterialText.b("Bump Fee", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            composer.end(false);
          }
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      case 8: {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
          if (processing) {
            composer.startReplaceGroup(333869382);
            ProgressIndicators.circularProgress(SizeModifiers.i(modifier, 16.0f), 0L, 0.0f, 0L, 0, 0.0f, composer, 6, 62);
            composer.end(false);
          } else {
            composer.startReplaceGroup(333872038);
            MaterialText.b("Create Replacement", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            composer.end(false);
          }
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      case 9: {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        // In cases 9 and 10 the flag switches to a Connect prompt rather than a busy text, so here
        // true means an alternate action label.
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16 ? true : alwaysFalse)) {
          MaterialText.b(processing ? "Connect to Cancel Transaction" : "Cancel Transaction (RBF)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      case 10: {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16 ? true : alwaysFalse)) {
          MaterialText.b(processing ? "Connect to Bump Fee" : "Bump Fee (RBF)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      case 11: {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
          if (processing) {
            composer.startReplaceGroup(-1022734739);
            ProgressIndicators.circularProgress(SizeModifiers.i(modifier, 16.0f), 0L, 0.0f, 0L, 0, 0.0f, composer, 6, 62);
            composer.end(false);
          } else {
            composer.startReplaceGroup(-1022732205);
            MaterialText.b("Verify & Add Seed Phrase", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            composer.end(false);
          }
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      case 12: {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        // Cases 12 and 15 render identical Collapse/Expand text, and cases 13, 16 and the default
        // render identical Copy/Copied text.
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16 ? true : alwaysFalse)) {
          MaterialText.b(processing ? "Collapse" : "Expand", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      case 13: {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16 ? true : alwaysFalse)) {
          MaterialText.b(processing ? "Copied" : "Copy", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      case 14: {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16 ? true : alwaysFalse)) {
          // The condition is inverted, but the result still matches case 13's pattern: false shows
          // Copy BSMS and true shows the shared Copied text.
          MaterialText.b(!processing ? "Copy BSMS" : copiedText, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      case 15: {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16 ? true : alwaysFalse)) {
          MaterialText.b(processing ? "Collapse" : "Expand", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      case 16: {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16 ? true : alwaysFalse)) {
          MaterialText.b(processing ? "Copied" : "Copy", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      case 17: {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16 ? true : alwaysFalse)) {
          // Also inverted: false shows Details and true shows the hoisted Collapse text.
          MaterialText.b(!processing ? "Details" : collapseText, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      case 18: {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16 ? true : alwaysFalse)) {
          // True shows Hide xpub and false shows Show xpub.
          MaterialText.b(processing ? "Hide xpub" : "Show xpub", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      default: {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16 ? true : alwaysFalse)) {
          // Reached for any class id other than 0 through 18, so an out-of-range id still renders
          // a valid Copy/Copied label.
          MaterialText.b(processing ? "Copied" : "Copy", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
    }
  }
}
