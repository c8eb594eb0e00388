/*
 * Dagger members injector that sets the homeworkRepo and gameRepo fields of an
 * ExerciseActivityViewModel from their two providers. injectMembers asks each provider once per
 * call and assigns the results through the static injectors, each of which can also set its single
 * field on its own.
 */
package com.zalrevo.panoworld.mapp.viewmodel.practise.exercise;

import com.zalrevo.panoworld.mapp.repositories.HomeworkRepo;
import com.zalrevo.panoworld.mapp.repositories.nv.GameRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExerciseActivityViewModel_MembersInjector implements MembersInjector<ExerciseActivityViewModel> {
  private final Provider<HomeworkRepo> homeworkRepoProvider;

  private final Provider<GameRepo> gameRepoProvider;

  public ExerciseActivityViewModel_MembersInjector(Provider<HomeworkRepo> homeworkRepoProvider,
      Provider<GameRepo> gameRepoProvider) {
    this.homeworkRepoProvider = homeworkRepoProvider;
    this.gameRepoProvider = gameRepoProvider;
  }

  public static MembersInjector<ExerciseActivityViewModel> create(
      Provider<HomeworkRepo> homeworkRepoProvider, Provider<GameRepo> gameRepoProvider) {
    return new ExerciseActivityViewModel_MembersInjector(homeworkRepoProvider, gameRepoProvider);
  }

  @Override
  public void injectMembers(ExerciseActivityViewModel instance) {
    // The homework repo is set before the game repo; the two assignments are independent, so this
    // order only matters if a provider's get() has side effects.
    injectHomeworkRepo(instance, homeworkRepoProvider.get());
    injectGameRepo(instance, gameRepoProvider.get());
  }

  public static void injectHomeworkRepo(ExerciseActivityViewModel instance,
      HomeworkRepo homeworkRepo) {
    instance.homeworkRepo = homeworkRepo;
  }

  public static void injectGameRepo(ExerciseActivityViewModel instance, GameRepo gameRepo) {
    instance.gameRepo = gameRepo;
  }
}
