/*
 * A composable lambda that shows one fixed label chosen by index, so a single class serves many
 * buttons and messages. Each call takes a scope, a Composer and an Integer change mask. When the
 * composer says the content must run, it emits the text; otherwise it skips to the end of the
 * current group. Index 5 alone adds padding, a color and a style, and every case returns Unit.
 */
package unnamed;

public final class WalletActionLambda implements TriFunction {

	/**
	 * Picks the case. Values 0 to 18 have their own labels, and any other value, negatives
	 * included, takes the default.
	 */
	public final int index;

	public WalletActionLambda(int index) {
		this.index = index;
	}

	@Override
	public final Object invoke(Object obj, Object obj2, Object obj3) {
		Unit unit = Unit.INSTANCE;
		// Never changes, so it serves as the false result of the mask test in every case.
		boolean z = false;
		switch (this.index) {
			case 0:
				// The casts and the getClass call below throw unless the arguments are a Composer,
				// an Integer and a non-null ComposeScopeBase.
				Composer composer = (Composer) obj2;
				int intValue = (Integer) obj3;
				((ComposeScopeBase) obj).getClass();
				// The first argument is mask bit 0. The second is false only when bits 0 and 4
				// together equal exactly 16, that is, bit 4 set and bit 0 clear. Example: mask 16
				// gives false, while 17, 1 and 0 give true.
				if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16 ? true : z)) {
					// Only the label and composer vary here. Every plain-label case passes the
					// same trailing numbers 6, 0 and 262142.
					TextComposables.Text("View Seed Phrase", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
				} else {
					// No text is emitted on this path.
					composer.skipToGroupEnd();
				}
				return unit;
			// Cases 1 through 4 repeat case 0's shape, with labels for refreshing card status,
			// verifying the card, saving an encrypted backup and showing a QR code.
			case 1:
				Composer composer2 = (Composer) obj2;
				int intValue2 = (Integer) obj3;
				((ComposeScopeBase) obj).getClass();
				if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16 ? true : z)) {
					TextComposables.Text("Tap to Refresh Card Status", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 262142);
				} else {
					composer2.skipToGroupEnd();
				}
				return unit;
			case 2:
				Composer composer3 = (Composer) obj2;
				int intValue3 = (Integer) obj3;
				((ComposeScopeBase) obj).getClass();
				if (composer3.shouldExecute(intValue3 & 1, (intValue3 & 17) != 16 ? true : z)) {
					TextComposables.Text("Verify Card Matches Wallet", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 6, 0, 262142);
				} else {
					composer3.skipToGroupEnd();
				}
				return unit;
			case 3:
				Composer composer4 = (Composer) obj2;
				int intValue4 = (Integer) obj3;
				((ComposeScopeBase) obj).getClass();
				if (composer4.shouldExecute(intValue4 & 1, (intValue4 & 17) != 16 ? true : z)) {
					TextComposables.Text("Save Encrypted TAPSIGNER Backup", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 6, 0, 262142);
				} else {
					composer4.skipToGroupEnd();
				}
				return unit;
			case 4:
				Composer composer5 = (Composer) obj2;
				int intValue5 = (Integer) obj3;
				((ComposeScopeBase) obj).getClass();
				if (composer5.shouldExecute(intValue5 & 1, (intValue5 & 17) != 16 ? true : z)) {
					TextComposables.Text("Show QR", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 6, 0, 262142);
				} else {
					composer5.skipToGroupEnd();
				}
				return unit;
			// The only case that renders a warning paragraph instead of a short button label.
			case 5:
				ComposeScopeBase composeScopeBase = (ComposeScopeBase) obj;
				Composer composer6 = (Composer) obj2;
				int intValue6 = (Integer) obj3;
				// Same null check as the other cases, done here on the typed local because the
				// scope is not otherwise used.
				composeScopeBase.getClass();
				if (composer6.shouldExecute(intValue6 & 1, (intValue6 & 17) != 16 ? true : z)) {
					// Adds padding of 12 on top of the ComposeDefaults modifier.
					Modifier modifier = ModifierFactory.padding(ComposeDefaults.INSTANCE, 12.0f);
					// The body style comes from the value supplied for ThemeKey.TYPOGRAPHY in this
					// composer.
					TextStyle textStyle = ((AppTypography) composer6.consume(ThemeKey.TYPOGRAPHY)).bodyMedium;
					// Unlike the plain cases, this call also passes the modifier, a fixed ARGB
					// color and the style, and its trailing numbers are 438, 0 and 131064.
					TextComposables.Text("Only enter the seed phrase if you intentionally want this watch-only wallet to become a hot wallet on this device. Clench will verify that the seed matches this wallet before saving it.", modifier, ColorUtils.fromArgb(4284301367L), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer6, 438, 0, 131064);
				} else {
					composer6.skipToGroupEnd();
				}
				return unit;
			// Cases 6, 8, 11 and 14 produce identical Cancel text under distinct indices.
			case 6:
				Composer composer7 = (Composer) obj2;
				int intValue7 = (Integer) obj3;
				((ComposeScopeBase) obj).getClass();
				if (composer7.shouldExecute(intValue7 & 1, (intValue7 & 17) != 16 ? true : z)) {
					TextComposables.Text("Cancel", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 6, 0, 262142);
				} else {
					composer7.skipToGroupEnd();
				}
				return unit;
			// A Save label with the same plain shape.
			case 7:
				Composer composer8 = (Composer) obj2;
				int intValue8 = (Integer) obj3;
				((ComposeScopeBase) obj).getClass();
				if (composer8.shouldExecute(intValue8 & 1, (intValue8 & 17) != 16 ? true : z)) {
					TextComposables.Text("Save", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 6, 0, 262142);
				} else {
					composer8.skipToGroupEnd();
				}
				return unit;
			case 8:
				Composer composer9 = (Composer) obj2;
				int intValue9 = (Integer) obj3;
				((ComposeScopeBase) obj).getClass();
				if (composer9.shouldExecute(intValue9 & 1, (intValue9 & 17) != 16 ? true : z)) {
					TextComposables.Text("Cancel", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 6, 0, 262142);
				} else {
					composer9.skipToGroupEnd();
				}
				return unit;
			// Cases 9 to 13 give the Copy, Choose File, Cancel, Close and Delete labels.
			case 9:
				Composer composer10 = (Composer) obj2;
				int intValue10 = (Integer) obj3;
				((ComposeScopeBase) obj).getClass();
				if (composer10.shouldExecute(intValue10 & 1, (intValue10 & 17) != 16 ? true : z)) {
					TextComposables.Text("Copy", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 6, 0, 262142);
				} else {
					composer10.skipToGroupEnd();
				}
				return unit;
			case 10:
				Composer composer11 = (Composer) obj2;
				int intValue11 = (Integer) obj3;
				((ComposeScopeBase) obj).getClass();
				if (composer11.shouldExecute(intValue11 & 1, (intValue11 & 17) != 16 ? true : z)) {
					TextComposables.Text("Choose File", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer11, 6, 0, 262142);
				} else {
					composer11.skipToGroupEnd();
				}
				return unit;
			case 11:
				Composer composer12 = (Composer) obj2;
				int intValue12 = (Integer) obj3;
				((ComposeScopeBase) obj).getClass();
				if (composer12.shouldExecute(intValue12 & 1, (intValue12 & 17) != 16 ? true : z)) {
					TextComposables.Text("Cancel", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer12, 6, 0, 262142);
				} else {
					composer12.skipToGroupEnd();
				}
				return unit;
			case 12:
				Composer composer13 = (Composer) obj2;
				int intValue13 = (Integer) obj3;
				((ComposeScopeBase) obj).getClass();
				if (composer13.shouldExecute(intValue13 & 1, (intValue13 & 17) != 16 ? true : z)) {
					TextComposables.Text("Close", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer13, 6, 0, 262142);
				} else {
					composer13.skipToGroupEnd();
				}
				return unit;
			case 13:
				Composer composer14 = (Composer) obj2;
				int intValue14 = (Integer) obj3;
				((ComposeScopeBase) obj).getClass();
				if (composer14.shouldExecute(intValue14 & 1, (intValue14 & 17) != 16 ? true : z)) {
					TextComposables.Text("Delete", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer14, 6, 0, 262142);
				} else {
					composer14.skipToGroupEnd();
				}
				return unit;
			case 14:
				Composer composer15 = (Composer) obj2;
				int intValue15 = (Integer) obj3;
				((ComposeScopeBase) obj).getClass();
				if (composer15.shouldExecute(intValue15 & 1, (intValue15 & 17) != 16 ? true : z)) {
					TextComposables.Text("Cancel", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer15, 6, 0, 262142);
				} else {
					composer15.skipToGroupEnd();
				}
				return unit;
			// Cases 15 to 18 and the default label the wallet setup choices: create, import,
			// recovery wizard, hardware connection and multisig.
			case 15:
				Composer composer16 = (Composer) obj2;
				int intValue16 = (Integer) obj3;
				((ComposeScopeBase) obj).getClass();
				if (composer16.shouldExecute(intValue16 & 1, (intValue16 & 17) != 16 ? true : z)) {
					TextComposables.Text("Create New Wallet", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer16, 6, 0, 262142);
				} else {
					composer16.skipToGroupEnd();
				}
				return unit;
			case 16:
				Composer composer17 = (Composer) obj2;
				int intValue17 = (Integer) obj3;
				((ComposeScopeBase) obj).getClass();
				if (composer17.shouldExecute(intValue17 & 1, (intValue17 & 17) != 16 ? true : z)) {
					TextComposables.Text("Import Existing Wallet", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer17, 6, 0, 262142);
				} else {
					composer17.skipToGroupEnd();
				}
				return unit;
			case 17:
				Composer composer18 = (Composer) obj2;
				int intValue18 = (Integer) obj3;
				((ComposeScopeBase) obj).getClass();
				if (composer18.shouldExecute(intValue18 & 1, (intValue18 & 17) != 16 ? true : z)) {
					TextComposables.Text("Recovery Wizard", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer18, 6, 0, 262142);
				} else {
					composer18.skipToGroupEnd();
				}
				return unit;
			case 18:
				Composer composer19 = (Composer) obj2;
				int intValue19 = (Integer) obj3;
				((ComposeScopeBase) obj).getClass();
				if (composer19.shouldExecute(intValue19 & 1, (intValue19 & 17) != 16 ? true : z)) {
					TextComposables.Text("Connect Hardware Wallet", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer19, 6, 0, 262142);
				} else {
					composer19.skipToGroupEnd();
				}
				return unit;
			// Catches every index outside 0 to 18, so an out-of-range index still shows this label
			// instead of failing.
			default:
				Composer composer20 = (Composer) obj2;
				int intValue20 = (Integer) obj3;
				((ComposeScopeBase) obj).getClass();
				if (composer20.shouldExecute(intValue20 & 1, (intValue20 & 17) != 16 ? true : z)) {
						TextComposables.Text("Create Multisig Wallet", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer20, 6, 0, 262142);
				} else {
						composer20.skipToGroupEnd();
				}
				return unit;
		}
	}
}
