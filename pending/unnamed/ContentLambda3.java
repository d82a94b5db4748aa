/*
 * Runs one of two composable bodies, chosen by the caseIndex fixed at construction, each given a
 * composer and an int of change flags. Both branches first ask the composer whether to execute,
 * and otherwise skip to the end of the current group. Case 0 passes holder.c, ub3.p0 and the
 * shared content straight to hr0.g. The other case opens a reusable layout node, sets its measure
 * reference, composition local map, key and materialized modifier, then emits holder.d content
 * inside it and closes the node. Both return UnitHolder.a.
 */
package unnamed;

public final class ContentLambda3 implements Function2 {
    public final int caseIndex;
    public final jf2 holder;
    public final Function2 content;

    public ContentLambda3(jf2 holder, Function2 content, int i) {
        this.caseIndex = i;
        this.holder = holder;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int $changed;
        switch (this.caseIndex) {
            case 0:
                so1 composer = (so1) obj;
                $changed = ((Number) obj2).intValue();
                // The execute check gets bit 0 of $changed and whether the low two bits differ
                // from 2: $changed = 2 gives (0, false), while $changed = 3 gives (1, true).
                if (composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
                    hr0.g(
                            holder.c,
                            ub3.p0,
                            content,
                            composer,
                            48);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitHolder.a;
            default:
                so1 composer2 = (so1) obj;
                $changed = ((Number) obj2).intValue();
                if (composer2.shouldExecute($changed & 1, ($changed & 3) != 2)) {
                    gn2 modifier = dy0.K(ModifierCompanion.a, 16.0F, 0.0F, 0.0F, 0.0F, 14);
                    // The modifier, alignment reference, key and local map are all computed before
                    // the node starts, so they can be applied to it right after.
                    dk2 ref = kz.c(AlignmentDefaults.X, false);
                    int key = am4.r(composer2);
                    l33 context = composer2.currentCompositionLocalMap();
                    gn2 materialized = dy0.F(composer2, modifier);

                    gn0 constructor = LayoutNodeSetters.b;
                    // The node must be created or reused before any of the setters below run,
                    // because they write into whichever node the composer now holds.
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(constructor);
                    } else {
                        composer2.useNode();
                    }

                    NodeUpdaterCalls.i(LayoutNodeSetters.f, composer2, ref);
                    NodeUpdaterCalls.i(LayoutNodeSetters.e, composer2, context);
                    xi colorKey = LayoutNodeSetters.g;

                    // Only re-apply the key when inserting or when the remembered key changed
                    if (composer2.inserting || !m42.s(composer2.rememberedValue(), key)) {
                        br0.s(key, composer2, key, colorKey);
                    }
                    NodeUpdaterCalls.i(LayoutNodeSetters.d, composer2, materialized);

                    hr0.g(
                            holder.d,
                            ub3.s0,
                            content,
                            composer2,
                            48);
                    // This end(true) closes the reusable node opened by startReusableNode, after
                    // its content has been emitted inside it.
                    composer2.end(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return UnitHolder.a;
        }
    }
}
