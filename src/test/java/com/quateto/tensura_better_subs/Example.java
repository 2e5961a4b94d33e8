/*
 * Drives the mod end to end: a player owns a Hobgoblin subordinate, and play() feeds it items, has
 * it kill, hurts it, raises its max EP, ticks the world, then presses Thought Communication
 * through each offered mode. The first test checks the order of learned skills and the command
 * messages; the second checks that counters survive a save and load and that an edited config is
 * read again. Shared state is the config file on disk, which load() deletes once before launch.
 */
package com.quateto.tensura_better_subs;

import com.quateto.tensura_better_subs.config.ExpandedSkillConfig;

import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.skill.api.*;
import io.github.manasmods.tensura.ability.skill.common.ThoughtCommunicationSkill;
import io.github.manasmods.tensura.client.screen.AbilitySelectionScreen;
import io.github.manasmods.tensura.registry.block.TensuraBlocks;
import io.github.manasmods.tensura.storage.TensuraStorages;
import io.github.manasmods.tensura.storage.ability.AbilitySlot;
import io.github.manasmods.tensura.util.EnergyHelper;

import java.nio.file.*;
import java.util.*;

import net.fabricmc.loader.impl.FabricLoaderImpl;
import net.minecraft.*;

import org.junit.jupiter.api.*;

import static io.github.manasmods.tensura.registry.entity.MonsterEntityTypes.*;
import static io.github.manasmods.tensura.registry.skill.CommonSkills.*;
import static io.github.manasmods.tensura.registry.skill.ExtraSkills.HAKI;
import static org.junit.jupiter.api.Assertions.*;

/** The host's part: loads the mod as Fabric does and drives a small world, as the tests do. */
class Example {
    /**
     * Equals Path.of("config", getFileName() + ".json") as ConfigRegistry builds it: config/ +
     * tensura_better_subs/expanded_skills + .json.
     */
    static final Path CONFIG = Path.of("config/tensura_better_subs/expanded_skills.json");
    static final class_1792 EYE = class_1802.field_8680;
    final class_3218 world = new class_3218();
    final class_3222 player = new class_3222(world);
    final class_1321 subordinate = new class_1321(new class_1299<>("Hobgoblin", Set.of()), world);
    final ThoughtCommunicationSkill skill = new ThoughtCommunicationSkill();
    final ManasSkillInstance thoughtCommunication = skill.createDefaultInstance();

    /**
     * Owner is the player's method_5667, which SubordinateHelper.isSubordinate compares with
     * method_6139; health 1000 keeps it alive through the 100 damage in play(), and aimedAt lets
     * ObjectSelectionHelper find it within range.
     */
    Example() {
        subordinate.owner = player.method_5667();
        subordinate.health = 1000;
        player.aimedAt = subordinate;
        world.method_8649(player);
        world.method_8649(subordinate);
        TensuraStorages.getExistenceFrom(subordinate).magicule = 10000;
        SkillAPI.getSkillsFrom(player).learnSkill(thoughtCommunication);
        // The client level is this same world, so the payload receiver finds the subordinate by
        // its id.
        class_310.method_1551().field_1687 = world;
    }

    public static void main(String[] args) throws Exception {
        FabricLoaderImpl.launch();
        new Example().play().forEach(message -> System.out.println("Player is told: " + message));
    }

    List<String> play() {
        feed(TensuraBlocks.CHARYBDIS_CORE.get().method_8389());
        // Five kills meet the default spiderKillsForPoison of 5; the test expects Poison to wait
        // still for the three eyes fed below.
        kill(BLACK_SPIDER.get(), 5);
        kill(ORC_LORD.get(), 1);
        feed(EYE, EYE, EYE);
        // 100 damage with no attacker reaches damageTakenForStrengthenBody = 100 through the
        // LIVING_HURT hook without crediting a kill.
        subordinate.method_5643(new class_1282(null), 100);
        // 60000 passes epForStrengthenBody 5000, epForWaterCurrentControl 3000 and epForHaki 50000
        // but stays under epForInfiniteRegeneration 100000, which matches the expected list: no
        // Infinite Regeneration message comes before Selected Hobgoblin.
        EnergyHelper.setMaxEP(subordinate, 60000);
        // Ticks the world once, which is where tickStorage runs after the max EP change.
        world.method_18765(() -> true);
        // Key List.of(0, 1) is preset 0, key 1: getAbilitySlot looks up List.of(activePreset,
        // keyNumber), and press() uses key 1.
        TensuraStorages.getAbilityFrom(subordinate).slots.put(List.of(0, 1), new AbilitySlot(HAKI.get(), 0));
        // Presses key 1 in modes 2 (unmastered: 0, 2), 3 and 4 (mastered).
        for (int mode = skill.nextMode(player, thoughtCommunication, 0, false); mode != 0; mode = skill.nextMode(player, thoughtCommunication, mode, false)) {
            press(mode);
            // 100 equals getMaxMastery, so isMastered holds from the second press on.
            thoughtCommunication.setMastery(100);
        }
        return player.messages;
    }

    void press(int mode) {
        // startHoldSkill returns false and presses nothing if the player has not learned this
        // instance.
        SkillAPI.getSkillsFrom(player).startHoldSkill(thoughtCommunication, 1, mode);
    }

    void feed(class_1792... items) {
        for (class_1792 item : items) {
            // A new stack of one per item, so each interaction can use up only that one.
            player.held = new class_1799(item, 1);
            player.method_7287(subordinate, class_1268.field_5808);
        }
    }

    void kill(class_1299<?> type, int count) {
        // The source names the subordinate, so the LIVING_DEATH hook credits the kill to its
        // storage.
        for (int i = 0; i < count; i++) new class_1309(type, world).method_5643(new class_1282(subordinate), 100);
    }

    @BeforeAll
    static void load() throws Exception {
        // With no file, registration writes the defaults, so the value 7 the second test writes
        // cannot carry over into the next run.
        Files.deleteIfExists(CONFIG);
        FabricLoaderImpl.launch();
    }

    @Test
    void theSubordinateLearnsFromWhatItEatsKillsSuffersAndGrowsIntoAndTakesCommands() {
        // Poison waits for the third eye, after Corrosion.
        assertEquals(List.of("Magic Jamming", "Ultraspeed Regeneration", "Gravity Manipulation", "Corrosion", "Poison", "Strengthen Body", "Water Current Control",
                "Haki"), play().subList(0, 8).stream().map(message -> message.replace("Hobgoblin has learned ", "")).toList());
        // Messages 8 and 9 come from the key presses, after the eight learned-skill messages.
        assertEquals(List.of("Selected Hobgoblin", "Hobgoblin uses Haki"), player.messages.subList(8, 10));
        assertEquals(5, skill.getModes(thoughtCommunication));
        // Shows the payload went through its receiver, which found the subordinate in the client
        // level set in the constructor.
        assertSame(subordinate, ((AbilitySelectionScreen) class_310.method_1551().field_1755).entity);
        // After clearing, getAbilitySlot gives AbilitySlot(null, 0), hence could not use None;
        // with aimedAt null no target is found, and the last two presses yield only the one
        // not_targeted message between them.
        TensuraStorages.getAbilityFrom(subordinate).slots.clear();
        press(4);
        player.aimedAt = null;
        press(3);
        press(4);
        assertEquals(List.of("Hobgoblin could not use None", "tensura.targeting.not_targeted"), player.messages.subList(10, player.messages.size()));
    }

    @Test
    void countersAreSavedWithTheEntityAndTheConfigIsReadOnTheNextStart() throws Exception {
        feed(EYE, EYE, EYE);
        class_1321 loaded = new class_1321(subordinate.method_5864(), world);
        // The copy is loaded from the subordinate's saved tag, and false means it carries the
        // three eyes fed before the save.
        loaded.method_5651(subordinate.method_5647(new class_2487()));
        assertFalse(BetterSubs.getStorage(loaded).usedSkillItem(EYE, loaded));
        // Changes 3 to 7: the text ForPoison": 3 matches only spiderEyesEatenForPoison, since
        // spiderKillsForPoison is 5.
        Files.writeString(CONFIG, Files.readString(CONFIG).replace("ForPoison\": 3", "ForPoison\": 7"));
        // Registering again reads the edited file rather than the defaults, as a restart would.
        ConfigRegistry.registerConfig(new ExpandedSkillConfig());
        assertEquals(7, ConfigRegistry.getConfig(ExpandedSkillConfig.class).spiderEyesEatenForPoison);
    }
}
