/*
 * Renders one page of a paged list for the page index Compose passes in, forwarding per-page
 * values and index-bound callbacks to ButtonRow.pageItem. invoke first completes the changed-flags
 * for the scope and the index. Inside a replace group it then builds each callback with the index
 * baked in and stores it through rememberedValue and updateRememberedValue, so the callback is
 * reused until its source field or the index changes. Plain values such as the title, selection
 * and highlight are looked up per index on every pass. When the composer reports nothing to redo,
 * the whole body is skipped.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class PagedContent implements Lambda4 {
    /**
     * Read with pages.get(index), so it must hold an entry for every index this lambda is called
     * with; each entry is cast to PageItem.
     */
    public final List pages;
    public final TriFunction pager;
    public final ActionFunction2 firstAction;
    public final ActionFunction2 secondAction;
    public final ActionFunction2 thirdAction;
    public final ActionFunction2 fourthAction;
    public final Function2 contentBuilder;
    public final List items;
    public final ActionFunction2 fifthAction;
    public final ActionFunction2 sixthAction;
    public final KeyStateHolder keyState;
    public final Action stateKey;
    public final ActionFunction2 seventhAction;
    public final ActionFunction2 eighthAction;
    /**
     * Keyed by the boxed page index. A missing title becomes an empty string, while missing
     * subtitles and footers are passed on as null.
     */
    public final Map titles;
    public final Map subtitles;
    public final Map footers;
    /**
     * Null marks no page; otherwise only the page whose index equals it gets isSelected true.
     */
    public final Integer selectedIndex;
    public final Function2 labelBuilder;
    public final TriFunction iconPager;
    public final ActionFunction2 ninthAction;
    public final ActionFunction2 tenthAction;
    public final ActionFunction2 eleventhAction;
    /**
     * Passed to pageItem as is, with no index-bound wrapper and no remembering.
     */
    public final Action twelfthAction;
    public final boolean enabled;
    /**
     * Null highlights no page; otherwise only the matching index is highlighted.
     */
    public final Integer highlightIndex;
    /**
     * Only its size is read: pageItem gets true when it holds more than two entries.
     */
    public final List extras;
    public final ActionFunction2 lastAction;

    public PagedContent(List pages, TriFunction pager, ActionFunction2 first, ActionFunction2 second, ActionFunction2 third, ActionFunction2 fourth, Function2 contentBuilder, List items, ActionFunction2 fifth, ActionFunction2 sixth, KeyStateHolder keyState, Action stateKey, ActionFunction2 seventh, ActionFunction2 eighth, Map titles, Map subtitles, Map footers, Integer selectedIndex, Function2 labelBuilder, TriFunction iconPager, ActionFunction2 ninth, ActionFunction2 tenth, ActionFunction2 eleventh, Action twelfth, boolean enabled, Integer highlightIndex, List extras, ActionFunction2 last) {
        this.pages = pages;
        this.pager = pager;
        this.firstAction = first;
        this.secondAction = second;
        this.thirdAction = third;
        this.fourthAction = fourth;
        this.contentBuilder = contentBuilder;
        this.items = items;
        this.fifthAction = fifth;
        this.sixthAction = sixth;
        this.keyState = keyState;
        this.stateKey = stateKey;
        this.seventhAction = seventh;
        this.eighthAction = eighth;
        this.titles = titles;
        this.subtitles = subtitles;
        this.footers = footers;
        this.selectedIndex = selectedIndex;
        this.labelBuilder = labelBuilder;
        this.iconPager = iconPager;
        this.ninthAction = ninth;
        this.tenthAction = tenth;
        this.eleventhAction = eleventh;
        this.twelfthAction = twelfth;
        this.enabled = enabled;
        this.highlightIndex = highlightIndex;
        this.extras = extras;
        this.lastAction = last;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth) {
        // The arguments arrive in this order: page scope, page index, composer, and the caller's
        // changed-flags.
        PageScope scope = (PageScope) first;
        int index = ((Number) second).intValue();
        Composer composer = (Composer) third;
        int changedFlags = ((Number) fourth).intValue();
        int flags;
        // Bits 0x6 carry the scope's change state. When the caller left them 0, the composer is
        // asked, setting 4 for changed and 2 for unchanged; for example, changedFlags 0 with a
        // changed scope gives flags 4.
        if ((changedFlags & 6) == 0) {
            flags = (composer.changed(scope) ? 4 : 2) | changedFlags;
        } else {
            flags = changedFlags;
        }
        // Bits 0x30 do the same for the index: 32 when composer.d(index) is true, else 16.
        if ((changedFlags & 0x30) == 0) {
            flags |= composer.d(index) ? 32 : 16;
        }
        // (flags & 0x93) != 146 is false only when bits 0x80, 0x10 and 0x2 are set and 0x1 is
        // clear, e.g. flags 0x92. That pass calls composer.skipToGroupEnd() instead.
        if (composer.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
            Object pageValue = this.pages.get(index);
            // Keeps bits 0x2 through 0x40 of flags, from which pageItem's flags are derived at the
            // end.
            int forwardFlags = flags & 0x7e;
            PageItem page = (PageItem) pageValue;
            composer.startReplaceGroup(-1307169801);
            // Each callback below is remembered and rebuilt when its source or the page index changes.
            TriFunction pager = this.pager;
            boolean pagerChanged = composer.changed(pager);
            // Decides in each remembered block whether the index counts as changed. With index
            // bits 0x20, the test (flags & 0x30) == 32 is true at once. With 0x10 the xor gives
            // 0x20, which is not above 32, so the index counts as unchanged. Only when the xor
            // exceeds 32, as when bit 0x40 is set, is composer.d(index) consulted.
            int indexFlags = flags & 0x70 ^ 0x30;
            boolean changed = pagerChanged | (indexFlags > 32 && composer.d(index) || (flags & 0x30) == 32);
            // Each rememberedValue call reads the next remembered slot. These blocks must
            // therefore keep their order and count across passes, or a cached object would be read
            // into the wrong variable and fail its cast.
            Object cachedPagerFirst = composer.rememberedValue();
            EmptyMarker empty = EmptyMarker.INSTANCE;
            // EmptyMarker.INSTANCE means the slot has never been filled, so the first composition
            // always builds the callback.
            if (changed || cachedPagerFirst == empty) {
                // The third argument picks one of two pager callback variants, 0 here and 1 in the
                // next block, both bound to the same pager and index.
                cachedPagerFirst = new PagerCallback(pager, index, 0);
                composer.updateRememberedValue(cachedPagerFirst);
            }
            ActionFunction2 onPagerFirst = (ActionFunction2) cachedPagerFirst;
            // The pager goes through composer.changed again for this block instead of reusing
            // pagerChanged, which keeps one check per block in the same call sequence on every
            // pass.
            boolean pagerChangedAgain = composer.changed(pager);
            boolean changedSecond = (indexFlags > 32 && composer.d(index) || (flags & 0x30) == 32) | pagerChangedAgain;
            Object cachedPagerSecond = composer.rememberedValue();
            if (changedSecond || cachedPagerSecond == empty) {
                cachedPagerSecond = new PagerCallback(pager, index, 1);
                composer.updateRememberedValue(cachedPagerSecond);
            }
            ActionFunction2 onPagerSecond = (ActionFunction2) cachedPagerSecond;
            ActionFunction2 firstAction = this.firstAction;
            boolean changedFirstAction = composer.changed(firstAction) | (indexFlags > 32 && composer.d(index) || (flags & 0x30) == 32);
            Object cachedFirst = composer.rememberedValue();
            if (changedFirstAction || cachedFirst == empty) {
                // The second argument picks the IndexedAction variant. Across this method the
                // numbers 0 through 11 each appear once, so every action field gets a distinct
                // variant.
                cachedFirst = new IndexedAction(index, 6, firstAction);
                composer.updateRememberedValue(cachedFirst);
            }
            Action onFirst = (Action) cachedFirst;
            ActionFunction2 secondAction = this.secondAction;
            boolean secondChanged = composer.changed(secondAction);
            boolean changedSecondAction = (indexFlags > 32 && composer.d(index) || (flags & 0x30) == 32) | secondChanged;
            Object cachedSecond = composer.rememberedValue();
            if (changedSecondAction || cachedSecond == empty) {
                cachedSecond = new IndexedAction(index, 7, secondAction);
                composer.updateRememberedValue(cachedSecond);
            }
            Action onSecond = (Action) cachedSecond;
            ActionFunction2 thirdAction = this.thirdAction;
            boolean thirdChanged = composer.changed(thirdAction);
            boolean changedThirdAction = (indexFlags > 32 && composer.d(index) || (flags & 0x30) == 32) | thirdChanged;
            Object cachedThird = composer.rememberedValue();
            if (changedThirdAction || cachedThird == empty) {
                cachedThird = new IndexedAction(index, 8, thirdAction);
                composer.updateRememberedValue(cachedThird);
            }
            Action onThird = (Action) cachedThird;
            ActionFunction2 fourthAction = this.fourthAction;
            boolean fourthChanged = composer.changed(fourthAction);
            boolean changedFourthAction = (indexFlags > 32 && composer.d(index) || (flags & 0x30) == 32) | fourthChanged;
            Object cachedFourth = composer.rememberedValue();
            if (changedFourthAction || cachedFourth == empty) {
                cachedFourth = new IndexedAction(index, 9, fourthAction);
                composer.updateRememberedValue(cachedFourth);
            }
            Action onFourth = (Action) cachedFourth;
            Function2 contentBuilder = this.contentBuilder;
            boolean contentChanged = composer.changed(contentBuilder);
            boolean changedContent = contentChanged | (indexFlags > 32 && composer.d(index) || (flags & 0x30) == 32);
            Object cachedContent = composer.rememberedValue();
            if (changedContent || cachedContent == empty) {
                // IndexedCallback variant 1 wraps the content builder; variant 0, further down,
                // wraps the label builder.
                cachedContent = new IndexedCallback(index, 1, contentBuilder);
                composer.updateRememberedValue(cachedContent);
            }
            ActionFunction2 contentCallback = (ActionFunction2) cachedContent;
            // Read straight from the field on each pass, so hasItems is not remembered.
            boolean hasItems = !items.isEmpty();
            ActionFunction2 fifthAction = this.fifthAction;
            boolean fifthChanged = composer.changed(fifthAction);
            boolean changedFifthAction = fifthChanged | (indexFlags > 32 && composer.d(index) || (flags & 0x30) == 32);
            Object cachedFifth = composer.rememberedValue();
            if (changedFifthAction || cachedFifth == empty) {
                cachedFifth = new IndexedAction(index, 10, fifthAction);
                composer.updateRememberedValue(cachedFifth);
            }
            Action onFifth = (Action) cachedFifth;
            ActionFunction2 sixthAction = this.sixthAction;
            boolean sixthChanged = composer.changed(sixthAction);
            boolean changedSixthAction = sixthChanged | (indexFlags > 32 && composer.d(index) || (flags & 0x30) == 32);
            Object cachedSixth = composer.rememberedValue();
            if (changedSixthAction || cachedSixth == empty) {
                cachedSixth = new IndexedAction(index, 11, sixthAction);
                composer.updateRememberedValue(cachedSixth);
            }
            Action onSixth = (Action) cachedSixth;
            KeyStateHolder keyState = this.keyState;
            // keyState is compared with changedInstance and the others with changed. The
            // PageStateAction is rebuilt when keyState, stateKey, pager or the index changes.
            boolean keyStateChanged = composer.changedInstance(keyState);
            Action stateKey = this.stateKey;
            boolean stateChanged = keyStateChanged | composer.changed(stateKey) | composer.changed(pager);
            boolean changedKeyState = stateChanged | (indexFlags > 32 && composer.d(index) || (flags & 0x30) == 32);
            Object cachedKeyState = composer.rememberedValue();
            if (changedKeyState || cachedKeyState == empty) {
                cachedKeyState = new PageStateAction(keyState, stateKey, pager, index);
                composer.updateRememberedValue(cachedKeyState);
            }
            Action onKeyState = (Action) cachedKeyState;
            ActionFunction2 seventhAction = this.seventhAction;
            boolean changedSeventhAction = composer.changed(seventhAction) | (indexFlags > 32 && composer.d(index) || (flags & 0x30) == 32);
            Object cachedSeventh = composer.rememberedValue();
            if (changedSeventhAction || cachedSeventh == empty) {
                cachedSeventh = new IndexedAction(index, 0, seventhAction);
                composer.updateRememberedValue(cachedSeventh);
            }
            Action onSeventh = (Action) cachedSeventh;
            ActionFunction2 eighthAction = this.eighthAction;
            boolean eighthChanged = composer.changed(eighthAction);
            boolean changedEighthAction = eighthChanged | (indexFlags > 32 && composer.d(index) || (flags & 0x30) == 32);
            Object cachedEighth = composer.rememberedValue();
            if (changedEighthAction || cachedEighth == empty) {
                cachedEighth = new IndexedAction(index, 1, eighthAction);
                composer.updateRememberedValue(cachedEighth);
            }
            Action onEighth = (Action) cachedEighth;
            String storedTitle = (String) titles.get(index);
            String title = storedTitle == null ? "" : storedTitle;
            String subtitle = (String) subtitles.get(index);
            String footer = (String) footers.get(index);
            Integer selectedIndex = this.selectedIndex;
            boolean isSelected = selectedIndex != null && selectedIndex.intValue() == index;
            Function2 labelBuilder = this.labelBuilder;
            boolean labelChanged = composer.changed(labelBuilder);
            boolean changedLabel = labelChanged | (indexFlags > 32 && composer.d(index) || (flags & 0x30) == 32);
            Object cachedLabel = composer.rememberedValue();
            if (changedLabel || cachedLabel == empty) {
                cachedLabel = new IndexedCallback(index, 0, labelBuilder);
                composer.updateRememberedValue(cachedLabel);
            }
            ActionFunction2 labelCallback = (ActionFunction2) cachedLabel;
            TriFunction iconPager = this.iconPager;
            boolean iconChanged = composer.changed(iconPager);
            boolean changedIcon = iconChanged | (indexFlags > 32 && composer.d(index) || (flags & 0x30) == 32);
            Object cachedIcon = composer.rememberedValue();
            if (changedIcon || cachedIcon == empty) {
                // IndexedPagerCallback variant 1 binds the icon pager to this page index.
                cachedIcon = new IndexedPagerCallback(index, 1, iconPager);
                composer.updateRememberedValue(cachedIcon);
            }
            Function2 iconCallback = (Function2) cachedIcon;
            ActionFunction2 ninthAction = this.ninthAction;
            boolean ninthChanged = composer.changed(ninthAction);
            boolean changedNinthAction = ninthChanged | (indexFlags > 32 && composer.d(index) || (flags & 0x30) == 32);
            Object cachedNinth = composer.rememberedValue();
            if (changedNinthAction || cachedNinth == empty) {
                cachedNinth = new IndexedAction(index, 2, ninthAction);
                composer.updateRememberedValue(cachedNinth);
            }
            Action onNinth = (Action) cachedNinth;
            ActionFunction2 tenthAction = this.tenthAction;
            boolean tenthChanged = composer.changed(tenthAction);
            boolean changedTenthAction = tenthChanged | (indexFlags > 32 && composer.d(index) || (flags & 0x30) == 32);
            Object cachedTenth = composer.rememberedValue();
            if (changedTenthAction || cachedTenth == empty) {
                cachedTenth = new IndexedAction(index, 3, tenthAction);
                composer.updateRememberedValue(cachedTenth);
            }
            Action onTenth = (Action) cachedTenth;
            ActionFunction2 eleventhAction = this.eleventhAction;
            boolean eleventhChanged = composer.changed(eleventhAction);
            boolean changedEleventhAction = eleventhChanged | (indexFlags > 32 && composer.d(index) || (flags & 0x30) == 32);
            Object cachedEleventh = composer.rememberedValue();
            if (changedEleventhAction || cachedEleventh == empty) {
                cachedEleventh = new IndexedAction(index, 4, eleventhAction);
                composer.updateRememberedValue(cachedEleventh);
            }
            Action onEleventh = (Action) cachedEleventh;
            Integer highlightIndex = this.highlightIndex;
            boolean isHighlighted = highlightIndex != null && highlightIndex.intValue() == index;
            boolean hasManyExtras = extras.size() > 2;
            ActionFunction2 lastAction = this.lastAction;
            boolean changedLastAction = composer.changed(lastAction) | (indexFlags > 32 && composer.d(index) || (flags & 0x30) == 32);
            Object cachedLast = composer.rememberedValue();
            if (changedLastAction || cachedLast == empty) {
                cachedLast = new IndexedAction(index, 5, lastAction);
                composer.updateRememberedValue(cachedLast);
            }
            Action onLast = (Action) cachedLast;
            // The last argument shifts forwardFlags right by 3 and keeps bits 0xe. Index bits 0x10
            // and 0x20 become 0x2 and 0x4, bit 0x40 becomes 0x8, the scope bits drop out, and 0x40
            // is then added; for example, flags 0x24 give 0x4 | 0x40 = 0x44.
            ButtonRow.pageItem(index, page, onPagerFirst, onPagerSecond, onFirst, onSecond, onThird, onFourth, contentCallback, hasItems, onFifth, onSixth, onKeyState, onSeventh, onEighth, title, subtitle, footer, isSelected, labelCallback, iconCallback,
                    onNinth, onTenth, onEleventh, twelfthAction, enabled, isHighlighted, hasManyExtras, onLast, composer, forwardFlags >> 3 & 0xe | 0x40);
            // Closes the replace group opened before the callbacks were built.
            composer.end(false);
        } else {
            // Taken when the flag test fails, so none of the callbacks or lookups run on this
            // pass.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
