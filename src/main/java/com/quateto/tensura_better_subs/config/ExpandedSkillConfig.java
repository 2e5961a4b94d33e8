/*
 * Tunable thresholds for skill acquisition (eaten item counts, kill counts, damage taken and EP
 * amounts), kept under the file name getFileName returns; the test edits spiderEyesEatenForPoison
 * in that saved JSON and reads it back.
 */
package com.quateto.tensura_better_subs.config;

import io.github.manasmods.manascore.config.ManasConfig;

public class ExpandedSkillConfig extends ManasConfig {
    public int spiderEyesEatenForPoison = 3, spiderKillsForPoison = 5, killsForStrength = 25, killsForSteelStrength = 100, slimeKillsForRegen = 10, centipedeKillsForParalysis = 5;
    public double damageTakenForStrengthenBody = 100, epForStrength = 2000, epForSteelStrength = 10000, epForStrengthenBody = 5000, epForWaterCurrentControl = 3000, epForHaki = 50000, epForInfiniteRegeneration = 100000;

    @Override
    public String getFileName() {
        return "tensura_better_subs/expanded_skills";
    }
}
