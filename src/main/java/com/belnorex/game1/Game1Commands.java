/*
 * Adds the Game 1 wall commands under '/belnorex start game1'. 'setup wall pos1' and 'setup wall
 * pos2' each take two block positions and store them as a pair in Game1WallState. 'walls' passes
 * the stored state to Game1WallManager to build the walls once both pairs are set. The state is
 * read from the command source's world, so each dimension keeps its own corners. Both setup
 * commands must therefore run in the same world as 'walls'.
 */
package com.belnorex.game1;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2262;
import net.minecraft.class_2338;
import net.minecraft.class_2561;

public class Game1Commands {

    public static void register(
            CommandDispatcher<class_2168> dispatcher
    ) {

        // Adds "setup wall pos1|pos2 <from> <to>" and "walls" under "belnorex start game1".
        // These literals merge with BelnoRexCommand's tree, so requires(4) applies only if this
        // callback registers first. Otherwise the existing root's requirement stays.
        dispatcher.register(
                class_2170.method_9247("belnorex")
                        .requires(src -> src.method_9259(4))
                        .then(class_2170.method_9247("start")
                                .then(class_2170.method_9247("game1").then(class_2170.method_9247("setup").then(class_2170.method_9247("wall")
                                    .then(class_2170.method_9247("pos1").then(
                                            class_2170.method_9244("from", class_2262.method_9698()).then(
                                                    class_2170.method_9244("to", class_2262.method_9698())
                                                            .executes(ctx -> {

                                                                // executes sits on the 'to' node, so a command that
                                                                // stops after 'from' is incomplete and does not run.
                                                                // Coordinates may be typed relative to the executor
                                                                // with ~ and are resolved here to absolute block
                                                                // positions. No order between from and to is
                                                                // enforced.
                                                                class_2338 a = class_2262.method_48299(ctx, "from");
                                                                class_2338 b = class_2262.method_48299(ctx, "to");

                                                                // setPos1 replaces any earlier pos1 pair and marks
                                                                // the state dirty, so the pair is saved with the
                                                                // world.
                                                                Game1WallState.get(ctx.getSource().method_9225()).setPos1(a, b);

                                                                ctx.getSource().method_9226(
                                                                        () -> class_2561.method_43470("\u00a7aMuro inicial guardado"),
                                                                        false
                                                                );

                                                                return 1;
                                                            })
                                            )
                                    )

                            )
                                            .then(class_2170.method_9247("pos2")
                                            .then(class_2170.method_9244("from", class_2262.method_9698()).then(
                                                    class_2170.method_9244("to", class_2262.method_9698())
                                                            .executes(ctx -> {

                                                                class_2338 a = class_2262.method_48299(ctx, "from");
                                                                class_2338 b = class_2262.method_48299(ctx, "to");

                                                                // Same flow as pos1, but fills the second corner
                                                                // pair. Running pos2 alone leaves pos1 unset.
                                                                Game1WallState.get(ctx.getSource().method_9225()).setPos2(a, b);

                                                                ctx.getSource().method_9226(
                                                                        () -> class_2561.method_43470("\u00a7aMuro final guardado"),
                                                                        false
                                                                );

                                                                return 1;
                                                            })
                                            )
                                    ))

                            )).then(class_2170.method_9247("walls")
                                        .executes(ctx -> {

                                            // The state is fetched from the source's world, so
                                            // corners set in another dimension are not seen here.
                                            Game1WallState state = Game1WallState.get(ctx.getSource().method_9225());

                                            // isReady needs all four corners. With only pos1 set,
                                            // or only pos2, this branch sends an error and returns
                                            // 0, which Brigadier treats as no success.
                                            if (!state.isReady()) {
                                                ctx.getSource().method_9213(
                                                        class_2561.method_43470("\u00a7cConfigura pos1 y pos2 primero")
                                                );
                                                return 0;
                                            }

                                            // Because the check above must pass first,
                                            // Game1WallManager only ever receives a state whose
                                            // four corners are all non-null.
                                            Game1WallManager.buildWalls(
                                                    ctx.getSource().method_9225(),
                                                    state
                                            );

                                            ctx.getSource().method_9226(
                                                    () -> class_2561.method_43470("\u00a7bMuros del Juego 1 colocados"),
                                                    false
                                            );

                                            return 1;
                                        })))
                        )
        );

    }
}
