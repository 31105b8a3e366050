/*
 * Defines an advancement criterion, mace_port:fall_after_explosion, that fires for a player
 * falling after an explosion. m_7214_ builds a TriggerInstance from a criterion's JSON, trigger
 * gathers the player's current position and an optional loot context for the source, and every
 * registered instance is tested through matches. m_7683_ writes the same three optional keys back
 * out.
 */
package net.eldevia.mace.advancement;

import com.google.gson.JsonObject;
import com.mojang.logging.LogUtils;

import net.minecraft.advancements.critereon.AbstractCriterionTriggerInstance;
import net.minecraft.advancements.critereon.ContextAwarePredicate;
import net.minecraft.advancements.critereon.DeserializationContext;
import net.minecraft.advancements.critereon.DistancePredicate;
import net.minecraft.advancements.critereon.EntityPredicate;
import net.minecraft.advancements.critereon.LocationPredicate;
import net.minecraft.advancements.critereon.SerializationContext;
import net.minecraft.advancements.critereon.SimpleCriterionTrigger;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;
import org.slf4j.Logger;

public class FallAfterExplosionTrigger extends SimpleCriterionTrigger<FallAfterExplosionTrigger.TriggerInstance> {
    /**
     * Passed to every TriggerInstance through super(ID, ...) and returned by m_7295_, so both
     * report the same identifier.
     */
    public static final ResourceLocation ID = new ResourceLocation("mace_port", "fall_after_explosion");

    @Override
    protected TriggerInstance m_7214_(JsonObject json, ContextAwarePredicate predicate,
                                      DeserializationContext context) {
        // Each key is read on its own; the predicates go straight into the instance, where matches
        // treats a null one as no constraint.
        LocationPredicate startPosition = LocationPredicate.m_52629_(json.get("start_position"));
        DistancePredicate distance = DistancePredicate.m_26264_(json.get("distance"));
        ContextAwarePredicate cause = EntityPredicate.m_285855_(json, "cause", context);
        return new TriggerInstance(predicate, startPosition, distance, cause);
    }

    @Override public ResourceLocation m_7295_() { return ID; }

    /** Triggers this criterion for the player falling after an explosion.
     *
     * @param player the player who falls after an explosion
     * @param explosionPos the position where the fall started
     * @param source entity that caused the explosion; may be {@code null}
     */
    public void trigger(ServerPlayer player, Vec3 explosionPos, @Nullable Entity source) {
        // Sampled when trigger is called, so explosionPos and this value are the two ends of the
        // fall that the distance predicate measures.
        Vec3 playerPos = player.m_20182_();
        // With no source there is no loot context, and any instance with a cause predicate then
        // fails, since matches requires a context for it.
        LootContext lootContext = source != null ? EntityPredicate.m_36616_(player, source) : null;
        // Every instance registered for this player is tested with the same level, positions and
        // context.
        m_66234_(player, triggerInstance -> triggerInstance.matches(player.m_284548_(),
                explosionPos, playerPos, lootContext));
    }

    private static final Logger LOGGER = LogUtils.getLogger();

    public static class TriggerInstance extends AbstractCriterionTriggerInstance {
        @Nullable public final LocationPredicate startPosition;
        @Nullable public final DistancePredicate distance;
        @Nullable public final ContextAwarePredicate cause;


        public TriggerInstance(ContextAwarePredicate predicate, @Nullable LocationPredicate startPosition,
                               @Nullable DistancePredicate distance, @Nullable ContextAwarePredicate cause) {
            super(ID, predicate);
            this.startPosition = startPosition;
            this.distance = distance;
            this.cause = cause;
        }

        /** Test if this matches the target situation. */
        public boolean matches(ServerLevel level, Vec3 start, Vec3 atFall, @Nullable LootContext lootContext) {
            // start_position is checked only against the explosion point, never the landing point.
            if (startPosition != null && !startPosition.m_52617_(level, start.f_82479_, start.f_82480_, start.f_82481_)) {
                return false;
            }
            // distance receives the three coordinates of the explosion point followed by those of
            // the player's position.
            if (distance != null && !distance.m_26255_(start.f_82479_, start.f_82480_, start.f_82481_,
                    atFall.f_82479_, atFall.f_82480_, atFall.f_82481_)) {
                return false;
            }
            // With cause set, a null lootContext gives false, so an explosion with no source
            // entity never satisfies an instance naming a cause.
            return cause == null || (lootContext != null && cause.m_285831_(lootContext));
        }

        @Override
        public JsonObject m_7683_(SerializationContext context) {
            // Only non-null predicates are added, matching the keys m_7214_ reads, and each added
            // key also writes an info log line.
            JsonObject json = super.m_7683_(context);
            if (startPosition != null) {
                LOGGER.info("start_position__________");
                json.add("start_position", startPosition.m_52616_());
            }
            if (distance != null) {
                LOGGER.info("distance__________");
                json.add("distance", distance.m_26254_());
            }
            if (cause != null) {
                LOGGER.info("cause__________");
                json.add("cause", cause.m_286026_(context));
            }
            return json;
        }
    }
}
