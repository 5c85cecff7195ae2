/*
 * Creates the case and lid items when the class loads and passes each one, with its Constants.of
 * id, to the caller's registration callback, case first.
 */
package talnetro.displaycase.common.items;

import talnetro.displaycase.Constants;

import java.util.function.BiConsumer;

import net.minecraft.class_1792;
import net.minecraft.class_2960;

public class ModItems {
    public static final DisplayCaseLidItem DISPLAY_CASE_LID = new DisplayCaseLidItem();
    public static final DisplayCaseItem DISPLAY_CASE = new DisplayCaseItem();

    public static void register(BiConsumer<class_1792, class_2960> r) {
        r.accept(DISPLAY_CASE, Constants.of("display_case"));
        r.accept(DISPLAY_CASE_LID, Constants.of("display_case_lid"));
    }
}
