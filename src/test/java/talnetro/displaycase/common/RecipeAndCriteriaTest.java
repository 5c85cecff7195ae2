/*
 * Loads the lid dyeing recipe from its JSON and checks which crafting grids it matches and what it
 * assembles. It then checks that the put-item trigger credits a listener only when that listener's
 * item condition accepts the inserted stack.
 */
package talnetro.displaycase.common;

import talnetro.displaycase.InLoader;
import talnetro.displaycase.World;
import talnetro.displaycase.common.criterions.PutItemInDisplayCaseTrigger;
import talnetro.displaycase.common.items.ModItems;

import com.google.gson.JsonParser;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.*;

@ExtendWith(InLoader.class)
class RecipeAndCriteriaTest {
    /**
     * Read from the recipe file rather than built in code, so the JSON itself is under test.
     */
    private final class_1852 recipe = (class_1852) class_1865.read("data/displaycase/recipe/display_case_lid.json");
    private final class_1799 lid = ModItems.DISPLAY_CASE_LID.method_7854();
    private final class_1799 dye = new class_1799(class_1802.BLUE_DYE);

    private boolean matches(class_1799... grid) {
        return recipe.method_8115(new class_9694(List.of(grid)), null);
    }

    @Test
    void aLidAndADyeAnywhereInTheGridMakeADyedLid() {
        // Empty slots are ignored. One lid and one dye in any slots give a lid with the dye's
        // colour, field_7966 for blue.
        class_9694 grid = new class_9694(List.of(class_1799.field_8037, lid, class_1799.field_8037, dye));
        assertTrue(recipe.method_8115(grid, null));
        class_1799 result = recipe.method_8116(grid, null);
        assertSame(ModItems.DISPLAY_CASE_LID, result.method_7909());
        assertEquals(class_1767.field_7966, result.method_58694(class_9334.field_49620));
    }

    @Test
    void otherGridsDoNotMatchOrAssemble() {
        // An empty grid, an extra dye, a second lid or any other item fails to match. A lone lid
        // or a lone dye assembles to an empty stack.
        assertFalse(matches());
        assertFalse(matches(lid, dye, dye));
        assertFalse(matches(lid, lid, dye));
        assertFalse(matches(lid, dye, new class_1799(class_1802.DIAMOND)));
        assertTrue(recipe.method_8116(new class_9694(List.of(lid)), null).method_7960());
        assertTrue(recipe.method_8116(new class_9694(List.of(dye)), null).method_7960());
    }

    @Test
    void putItemCreditsOnlyInstancesWhoseItemConditionAcceptsTheStack() {
        World w = new World();
        var diamonds = JsonParser.parseString("{\"item\": {\"items\": \"minecraft:diamond\"}}");
        PutItemInDisplayCaseTrigger.INSTANCE.addListener(w.player, PutItemInDisplayCaseTrigger.INSTANCE.method_54937().parse(diamonds), "diamonds");
        w.listen("put_item");
        // The dye is not a diamond, so only the generic put_item advancement is credited. After
        // the empty hand takes the dye out, the diamond credits the diamonds listener, which was
        // added first, and then put_item.
        w.use(dye);
        assertEquals(List.of("displaycase:put_item"), w.player.credited);
        w.use(class_1799.field_8037);
        w.use(new class_1799(class_1802.DIAMOND));
        assertEquals(List.of("displaycase:put_item", "diamonds", "displaycase:put_item"), w.player.credited);
    }
}
